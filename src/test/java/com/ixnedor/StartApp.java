/*
 * Starts the app under Robolectric as a launcher would and prints what the home screen shows
 * rather than asserting on it. The splash activity is built from a launcher intent, and the main
 * looper is idled so the splash can start its successor. That successor is then built from the
 * very intent it was given. A polling loop idles the looper until the home screen's two
 * asynchronously filled sections have content, and a helper reads each TextView the report needs.
 */
package com.ixnedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.test.module_vivoad.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of starting the app, not a test of a job: `mvn -Pstart test` runs it in place
 * of the tests. It launches the launcher activity as Android would, follows the intent it starts,
 * lets the home screen's loads finish and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.hnhys.csjrj.vivo", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        print("launched " + launch.getComponent().getClassName());
        // The splash starts its successor from posted work; without this idle
        // getNextStartedActivity returns null and the next line throws.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        print("splash finished: " + splash.isFinishing() + ", started " + next.getComponent().getClassName());

        // Takes the class from the started intent instead of naming the home activity, so the run
        // follows whichever screen the splash chose.
        Class<? extends Activity> homeClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
        ListView more = (ListView) home.findViewById(R.id.listview_m_more);
        LinearLayout hot = (LinearLayout) home.findViewById(R.id.ll_m_everybody_play);
        // Waits until the more list has an adapter and the hot section has a row, or the uptime
        // clock passes ten seconds from here; sleeping between idles lets loader threads post
        // their results.
        long end = SystemClock.uptimeMillis() + 10000;
        while ((more.getAdapter() == null || hot.getChildCount() == 0) && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        print("title: " + text(home, R.id.tx_title1));
        // The dialog is a static field that stays null if it never opened; passing id 0 to text
        // makes it read the found button itself.
        print("dialog: " + (DialogManager.agreementDialog != null && DialogManager.agreementDialog.isShowing()
                ? "privacy consent (" + text(DialogManager.agreementDialog.findViewById(R.id.btn_d_a_refuse), 0)
                + " / " + text(DialogManager.agreementDialog.findViewById(R.id.btn_d_a_agree), 0) + ")" : "none"));
        print("carousel dots: " + ((LinearLayout) home.findViewById(R.id.ll_m_vp_dian)).getChildCount());
        print("picks: " + text(home, R.id.tx_m_sel_name1) + " | " + text(home, R.id.tx_m_sel_name2) + " | "
                + text(home, R.id.tx_m_sel_name3));
        for (int i = 0; i < hot.getChildCount(); i++) {
            View row = hot.getChildAt(i);
            print("everybody plays: " + text(row, R.id.tx_item_m_h_title) + " - " + text(row, R.id.tx_item_m_h_d));
        }
        ListAdapter adapter = more.getAdapter();
        // getView with a null convertView inflates a fresh row for each position, so every item
        // prints even if the list laid out fewer children.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, more);
            print("more: " + text(row, R.id.tx_item_t_title) + " - " + text(row, R.id.tx_item_t_tested));
        }
    }

    /**
     * Id 0 means the parent is itself the view to read; any other view found must be a TextView,
     * or the cast throws.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id)
                : id == 0 ? (View) parent : ((View) parent).findViewById(id);
        return String.valueOf(((TextView) view).getText());
    }

    private static void print(String line) {
        System.out.println("[app] " + line);
    }
}
