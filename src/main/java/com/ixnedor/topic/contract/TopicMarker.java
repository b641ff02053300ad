/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.ixnedor.topic.contract;

public interface TopicMarker {

}
