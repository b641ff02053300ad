/*
 * Moves the owning adapter's ViewPager forward one page for each message code 2, wrapping from the
 * last image back to the first so the carousel keeps cycling.
 */
package com.ixnedor.home.adapter;

import android.os.Handler;
import android.os.Message;

 class AutoScrollHandler extends  Handler {
     final MainPagerAdapter owner;

     AutoScrollHandler(MainPagerAdapter adapter) {
         owner = adapter;
     }

     @Override
     public void handleMessage(Message msg) {
         if (msg.what == 2) {
             // Example with three images: item 2 jumps back to 0, while item 0 moves to 1.
             if (owner.viewPager.getCurrentItem() == owner.images.size() - 1) {
                 owner.viewPager.setCurrentItem(0);
             } else {
                 owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1);
             }
         }
     }
 }
