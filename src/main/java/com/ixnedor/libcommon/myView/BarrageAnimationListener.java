/*
 * Removes one scrolled comment label when its animation ends. It clears the label's animation and
 * detaches the label from the BarrageView that added it.
 */
package com.ixnedor.libcommon.myView;

import android.view.animation.Animation;

import com.ixnedor.libcommon.model.TextSlot;

class BarrageAnimationListener implements Animation.AnimationListener {
    final BarrageView barrageView;
    final TextSlot item;

    BarrageAnimationListener(BarrageView barrageView, TextSlot item) {
        this.barrageView = barrageView;
        this.item = item;
    }

    public void onAnimationEnd(Animation animation) {
        // Clearing first drops the fill-after transform before the view leaves its parent.
        item.label.clearAnimation();
        barrageView.removeView(item.label); //动画结束后在父容器中移去
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
