/*
 * Pauses the carousel's auto-scroll while a finger is down on an image and restarts it when the
 * touch ends.
 */
package com.ixnedor.home.adapter;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

 class TouchPauser implements View.OnTouchListener {

     final MainPagerAdapter owner;

     public TouchPauser(MainPagerAdapter adapter) {
         owner = adapter;
     }

     @Override
     public boolean onTouch(View v, MotionEvent event) {

         switch (event.getAction()) {
             case MotionEvent.ACTION_DOWN:
                 owner.stopAutoScroll();
                 break;
             case MotionEvent.ACTION_UP:
                 owner.startAutoScroll();
                 break;
             case MotionEvent.ACTION_CANCEL:
                 // dragState is set outside this class; while it reads DRAGGING, a cancelled touch
                 // leaves the timer stopped.
                 if (owner.dragState != ViewPager.SCROLL_STATE_DRAGGING) {
                     owner.startAutoScroll();
                 }
         }
         // Returning false leaves the event unconsumed, so the ViewPager still receives it for
         // swiping.
         return false;
     }
 }
