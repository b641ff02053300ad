/*
 * Covers the privacy consent dialog that the home screen opens on setup. Agreeing stores the
 * consent, so a later start shows no second dialog. Refusing finishes every open activity. The
 * policy link opens a policy screen that either of its buttons closes. Each test reaches the
 * dialog through the static DialogManager.agreementDialog.
 */
package com.ixnedor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.Looping;
import com.ixnedor.libcommon.dialog.AgreementDialog;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.util.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Counts consent dialogs among all dialogs Robolectric recorded as shown, so a second start
     * that opened one again would make the count 2.
     */
    private static int agreementDialogsShown() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AgreementDialog) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void agreeingIsStoredAndTheNextStartAsksNoMore() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AgreementDialog dialog = DialogManager.agreementDialog;
        assertTrue(dialog.isShowing());

        Looping.tap(dialog.findViewById(R.id.btn_d_a_agree));

        assertFalse(dialog.isShowing());
        assertTrue(PrivacyPolicy.getPrivacyPolicyState(home));
        // A second home screen after agreeing; the stored consent should keep it from opening
        // another dialog, leaving the count at one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, agreementDialogsShown());
    }

    @Test
    public void refusingClosesEveryOpenScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening a second activity before refusing checks that refusal closes every screen, not
        // only the one showing the dialog.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        Looping.tap(DialogManager.agreementDialog.findViewById(R.id.btn_d_a_refuse));

        assertFalse(DialogManager.agreementDialog.isShowing());
        assertFalse(PrivacyPolicy.getPrivacyPolicyState(home));
        assertTrue(home.isFinishing());
        assertTrue(search.isFinishing());
    }

    @Test
    public void thePolicyLinkOpensThePolicyWhichBothButtonsClose() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView info = (TextView) DialogManager.agreementDialog.findViewById(R.id.tx_d_a_info);
        Spanned text = (Spanned) info.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The info text carries two clickable spans, and the first must cover the bracketed policy
        // title.
        assertEquals(2, links.length);
        assertEquals("《隐私协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Invoking the span's onClick directly opens the policy without a touch at the span's
        // position.
        links[0].onClick(info);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        AgreementActivity policy = Robolectric.buildActivity(AgreementActivity.class, opened).setup().get();
        assertEquals(PrivacyPolicy.privacyPolicyText, policy.tx_agreement_info.getText().toString());
        assertEquals("隐私协议", policy.tx_title4.getText().toString());
        Looping.tap(policy.rl_back4);
        assertTrue(policy.isFinishing());

        // A new instance from the same intent tests the second close button, since the first
        // instance is already finishing.
        AgreementActivity again = Robolectric.buildActivity(AgreementActivity.class, opened).setup().get();
        Looping.tap(again.findViewById(R.id.btn_agreement_ok));
        assertTrue(again.isFinishing());
    }
}
