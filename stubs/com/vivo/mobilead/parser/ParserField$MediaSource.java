/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.mobilead.parser;

public class ParserField$MediaSource {
    public static final int VIVO = 1;
}
