/*
 * Shows one quiz question at a time with four image or text choices, adds up the score of the
 * picked choices and plays an entry animation for the choice block. initViews binds the views and
 * builds the presenter, so it must run before the other init methods, which read view fields and
 * adManager. The presenter reports back through showError and showQuestions, which only send
 * message codes (1001, 1002) to handler. Picking a choice adds its score and sends 1004 or 1005,
 * depending on whether currentIndex has reached the last question. The lifecycle methods stop the
 * barrage view, cancel the presenter and drop pending handler messages.
 */
package com.ixnedor.topic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.base.BaseTopicEActivity;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TestRecord;
import com.ixnedor.libcommon.model.TopicGroup;
import com.ixnedor.libcommon.myView.BarrageView;
import com.ixnedor.libcommon.util.AssetUtils;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.MathUtil;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.TrackEvents;
import com.ixnedor.topic.contract.QuestionView;
import com.ixnedor.topic.contract.ThumbLoader;
import com.ixnedor.topic.presenter.TopicIngPresenter;
import com.test.module_vivoad.ads.AdManager;

import java.util.ArrayList;
import java.util.List;

public class TopicIngActivity extends BaseTopicEActivity implements QuestionView {
    private String tag = "TopicIngActivity";

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    //region Bind Views:
    @InjectView(R.id.rl_title_4)
    RelativeLayout rl_title_4;
    @InjectView(R.id.tx_title4)
    TextView tx_title4;
    @InjectView(R.id.imgbtn_ti_back)
    ImageButton imgbtn_ti_back;
    @InjectView(R.id.img_ti_icon)
    ImageView img_ti_icon;
    @InjectView(R.id.tx_ti_title)
    TextView tx_ti_title;
    @InjectView(R.id.pb_ti_answer_progress)
    ProgressBar pb_ti_answer_progress;
    @InjectView(R.id.tx_ti_answer_progress)
    TextView tx_ti_answer_progress;
    @InjectView(R.id.tx_ti_subject)
    TextView tx_ti_subject;
    @InjectView(R.id.bv_ti_barrage)
    BarrageView bv_ti_barrage;
    @InjectView(R.id.rl_ac_getresult)
    RelativeLayout rl_ac_getresult;
    @InjectView(R.id.img_ac_getresult)
    ImageView img_ac_getresult;
    @InjectView(R.id.ll_ti_answer_img)
    LinearLayout ll_ti_answer_img;
    @InjectView(R.id.ll_ti_answer_tx)
    LinearLayout ll_ti_answer_tx;
    @InjectView(R.id.rl_item_a_answer)
    RelativeLayout rl_item_a_answer;
    @InjectView(R.id.tx_item_a_answer)
    TextView tx_item_a_answer;
    @InjectView(R.id.ll_ti_supplq_image)
    LinearLayout ll_ti_supplq_image;
    @InjectView(R.id.imgbtn_ti_tip)
    ImageButton imgbtn_ti_tip;
    @InjectView(R.id.tx_ti_tip)
    TextView tx_ti_tip;
    @InjectView(R.id.ll_ti_an_p)
    LinearLayout ll_ti_an_p;
    @InjectView(R.id.img_ti_top_bg)
    ImageView img_ti_top_bg;
    /**
     * Slot i of rl_img_answers, fl_img_answers, img_answers and img_answer_states belongs to
     * choice i.
     */
    @InjectViews({R.id.rl_item_a_answer1, R.id.rl_item_a_answer2, R.id.rl_item_a_answer3, R.id.rl_item_a_answer4})
    RelativeLayout[] rl_img_answers;
    @InjectViews({R.id.fl_item_a_answer1, R.id.fl_item_a_answer2, R.id.fl_item_a_answer3, R.id.fl_item_a_answer4})
    FrameLayout[] fl_img_answers;
    @InjectViews({R.id.img_item_a_answer1, R.id.img_item_a_answer2, R.id.img_item_a_answer3, R.id.img_item_a_answer4})
    ImageView[] img_answers;

    //Image Answers:
    @InjectViews({R.id.img_item_a_answer_state1, R.id.img_item_a_answer_state2, R.id.img_item_a_answer_state3, R.id.img_item_a_answer_state4})
    ImageView[] img_answer_states;
    //endregion
    //////////////////////////////////////////////////////////////////////////////////////////////////////

    //region Variables:
    ThumbLoader presenter;
    /**
     * Created in initViews; initListeners then registers its completion callback.
     */
    public AdManager adManager;

    /**
     * showQuestions replaces this reference with the caller's list itself, so checkNextQuestion
     * measures that list.
     */
    List<TopicGroup> answerItems = new ArrayList<>();
    /**
     * The question whose answers, supplementary type and question id drive onClickAnswerImage, the
     * animations and showSupplementImages.
     */
    TopicGroup topicItem = new TopicGroup();

    /**
     * While this is null, text animation style 2 returns without starting anything.
     */
    TextView[] answerTexts; //text answer views

    /**
     * Default 1000 survives only if the intent has no "title_id" extra.
     */
    int titleId = 1000;
    private int series = 1;
    String title = "";
    /**
     * Set to -1 before any question is shown. With 5 questions, index 3 < 4 sends 1004, and index
     * 4 sends 1005. onDestroy reports this value.
     */
    int currentIndex = -1;
    int score = 0;
    /**
     * Takes the values 0, 1 or 2 from pickRandomAnim. The same value selects the case in both
     * animate methods.
     */
    int animStyle = 0; //choose random anim for this title
    /**
     * Text style 0 centres a choice of this width. On a 1080 px screen, mid = (1080 - 258) / 2 =
     * 411.
     */
    int slideWidth = 258; //predefined question item width
    /**
     * Image style 0 slides the second group in from -123 to 0.
     */
    int slideDistance = 123;
    /**
     * Length in milliseconds of each slide, flip or scale animator in the entry animations.
     */
    private long animDuration = 500;
    /**
     * Duration of the shake that the answer listeners play after the entry animation.
     */
    long delayMillis = 250;
    /**
     * onResume restarts the barrage only while this is true.
     */
    boolean needsBarrageResume = false;
    /**
     * One thirteenth of the screen width. On a 1080 px screen that is about 83.08 px; it is also
     * the left margin of ll_ti_an_p.
     */
    private float imageMargin;
    private float topOffset; //top image's position offset

    LayoutInflater inflater = null;


    //end of variables definitions.
    Handler handler = new TopicIngHandler(this);
    //endregion

    //////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void initViews() {
        // The layout must be set before inject, because inject finds the views inside it.
        setContentView(R.layout.activity_topic_ing);
        ButterKnife.inject(this);
        inflater = LayoutInflater.from(this.context);
        presenter = new TopicIngPresenter(this.context, this);

        //get from intent:
        Intent intent = getIntent();
        // The current field value serves as the default, so a missing extra keeps 1000 (or series
        // 1).
        titleId = intent.getIntExtra("title_id", titleId);
        series = intent.getIntExtra("series", series);
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        title = intent.getStringExtra("title");

        // imageMargin is derived from the screen width stored in ScreenUtil, so that value must be
        // set before this runs.
        imageMargin = ScreenUtil.screenWidth / 13F;
        //set top image offset position:
        topOffset = imageMargin + ScreenUtil.dpToPx(140) + ScreenUtil.dpToPx(14);

        adManager = AdManager.getInstance(this);
    }

    @Override
    public void initData() {
        //set title and top background:
        rl_ac_getresult.setVisibility(View.GONE);
        rl_title_4.setVisibility(View.VISIBLE);
        tx_title4.setVisibility(View.VISIBLE);
        tx_title4.setText(context.getResources().getString(R.string.in_answer));

        //hide answerblocks:
        ll_ti_answer_img.setVisibility(View.GONE);
        ll_ti_answer_tx.setVisibility(View.GONE);
        ll_ti_answer_img.setAlpha(0);
        ll_ti_answer_tx.setAlpha(0);

        //top background height:
        double div = MathUtil.computeRatio(456, 750, 2);
        // The background height follows screen width times the ratio computed from 456 and 750, so
        // it scales with width and not with screen height. The cast truncates the fraction.
        double layoutHeight = ScreenUtil.screenWidth * div;
        FrameLayout.LayoutParams bgLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) layoutHeight);
        img_ti_top_bg.setLayoutParams(bgLayoutParams);

        //answers block and pb:
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The left margin matches imageMargin and the bottom margin is 12 dp; with Gravity.BOTTOM
        // the block sits at the bottom of its parent.
        params1.setMargins((int) (imageMargin), 0, 0, ScreenUtil.dpToPx(12));
        params1.gravity = Gravity.BOTTOM;
        ll_ti_an_p.setLayoutParams(params1);
    }

    @Override
    public void initListeners() {
        //listen touch
        for (int i = 0; i < img_answer_states.length; i++) {
            // Index i is the position of the choice inside the current question's answers list.
            img_answer_states[i].setOnTouchListener(new AnswerTouchListener(this, i));
        }

        // The callback holds this activity.
        adManager.setListener(new TopicIngCompleteCallback(this));
    }

    //region data:
    /**
     * Init title icon, text, etc.
     */
    @Override
    public void initTitle() {
        //random select an anim:
        pickRandomAnim();

        //Top left icon:
        if (MathUtil.isValidTitleId(titleId)) {
            img_ti_icon.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtil.load(context, (Constants.iconPathPrefix + titleId + Constants.channel), img_ti_icon);
        } else {
            img_ti_icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.load(context, (Constants.seriesPathPrefix + series + Constants.channel), img_ti_icon);
        }

        //ti title:
        tx_ti_title.setText(title);

        //answer blocks, once laid out:
        rl_item_a_answer.post(new IngAnswerWidthRunnable(this));
        tx_item_a_answer.post(new IngAnswerLoadRunnable(this));
    }
    //endregion

    //region listeners:
    public void onClickAnswerImage(View v) {
        // Unknown ids fall back to choice 0. The answers list needs at least index+1 entries, or
        // get throws.
        int index = 0;
        // Example: a tap on img_item_a_answer_state3 gives index 2. That marks the third state
        // view selected and adds the score of answers.get(2).
        int id = v.getId();
        if (id == R.id.img_item_a_answer_state1) {
            index = 0;
        } else if (id == R.id.img_item_a_answer_state2) {
            index = 1;
        } else if (id == R.id.img_item_a_answer_state3) {
            index = 2;
        } else if (id == R.id.img_item_a_answer_state4) {
            index = 3;
        }

        // The selected state stays on the view; nothing in this method clears it.
        img_answer_states[index].setSelected(true);
        // Adding the score also triggers the next-question check, so one tap both scores and
        // advances.
        this.addScore(topicItem.getAnswers().get(index).getScore());
    }

    @Override
    public void onclick(View v) {
        int id = v.getId();
        // Only the back button is handled; every other id is ignored.
        if (id == R.id.imgbtn_ti_back) {
            finish();
        }
    }

    @OnClick(R.id.rl_ac_getresult)
    public void answer_root() {
    }

    @OnClick(R.id.img_ac_getresult)
    public void answer_completed() {
        // The click is tracked before the video is requested, so the event is recorded even if
        // showVideo fails.
        TrackEvents.getInstance(context).trackResultVideoClick();
        AdManager.showVideo();
    }

    @OnClick(R.id.imgbtn_ti_tip)
    public void toggleTip() {
        // Only VISIBLE and GONE are toggled. An INVISIBLE tip, or a null field, is left as it is.
        if (tx_ti_tip != null && tx_ti_tip.getVisibility()== View.VISIBLE)
            tx_ti_tip.setVisibility(View.GONE);
        else if (tx_ti_tip != null && tx_ti_tip.getVisibility()== View.GONE)
            tx_ti_tip.setVisibility(View.VISIBLE);
    }

    //endregion

    //region lifecycle
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onPause() {
        super.onPause();

        // The barrage stops whenever the activity leaves the foreground.
        pauseBarrage();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // onPause stopped the barrage, so it stays stopped unless needsBarrageResume asks for a
        // restart.
        if (needsBarrageResume)
            resumeBarrage();
    }

    @Override
    protected void onDestroy() {
        //TrackEvents:
        TrackEvents.getInstance(context).trackAnswerProgress(currentIndex);

        pauseBarrage();

        //Release presenter:
        if (presenter != null) {
            // Cancelling the presenter lets it stop delivering results to this activity.
            presenter.cancel();
        }

        // A null token removes every pending message and runnable, so no queued message reaches
        // the destroyed activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        // The superclass runs last, after this class has released its own resources.
        super.onDestroy();
    }

    //endregion

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //region Q&A

    @Override
    public void showLoading() {
        DialogManager.showLoading(context);
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoading();
    }

    @Override
    public void showError(String msg) {
        // Only the message is built here; handler decides how code 1001 and the text in obj are
        // shown.
        Message message = new Message();
        message.what = 1001; //load failed
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void showQuestions(List<TopicGroup> itemList) {
        // The field then points to the caller's list, so the caller's later changes to it also
        // show here.
        answerItems.clear();
        answerItems = itemList;

        Message message = new Message();
        // Code 1002 carries no data; handler reads answerItems.
        message.what = 1002; //questions loaded
        handler.sendMessage(message);
    }

    //endregion

    //region Title: show supplement images:
    public void showSupplementImages() {
        // The container is emptied and hidden first, so images from the previous question never
        // remain.
        ll_ti_supplq_image.setVisibility(View.GONE);
        ll_ti_supplq_image.removeAllViews();

        // Throws if the supplementary type is null. Only the "image" type shows the supplementary
        // images.
        if (topicItem.getSupplType().equals("image")) {
            ll_ti_supplq_image.setVisibility(View.VISIBLE);

            List<String> supplQuestions = topicItem.getSupplQuestions();
            // h is reused for three values: the bitmap width, then width/height, then the display
            // height.
            float h = 0, w = 0, ih = 0;
            Bitmap bitmap;
            for (int i = 0; i < supplQuestions.size(); i++) {
                // One asset per supplementary question, indexed by title, question and position.
                // The bitmap is decoded here only to measure it, and a missing asset makes bitmap
                // null.
                bitmap = AssetUtils.loadAssetBitmap(context, (Constants.supplPath + titleId + "_" + topicItem.getQuestionId() + "_" + i + Constants.channel));
                w = ScreenUtil.dpToPx(200);
                // Example: a 400x300 bitmap gives 400/300 ≈ 1.333. With w = 600 px, h = 600 /
                // 1.333 = 450 px, which keeps the 4:3 ratio at 200 dp wide.
                h = bitmap.getWidth();
                ih = bitmap.getHeight();
                h = h / ih;
                h = w / h; //height keeping the bitmap's aspect ratio

                //draw:
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(new LinearLayout.LayoutParams((int) (w), (int) h));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The shown image comes from supplPathPrefix, while the measured bitmap comes from
                // supplPath; both use the same title, question and index.
                ImageUtil.load(context, (Constants.supplPathPrefix + titleId + "_" + topicItem.getQuestionId() + "_" + i + Constants.channel), iv);
                ll_ti_supplq_image.addView(iv);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    final void resumeBarrage() {
        // The barrage is stopped before start, so start never runs on a barrage that is already
        // running.
        pauseBarrage();

        //resume
        if (null != bv_ti_barrage)
            bv_ti_barrage.start();
    }

    private void pauseBarrage() {
        // The null check covers calls before inject assigns the view or after reset clears it.
        if (null != bv_ti_barrage)
            bv_ti_barrage.stop();
    }

    //endregion

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //region Next question or complete the test
    private void checkNextQuestion() {
        // Example: with 5 questions, index 3 < 4 sends 1004 and index 4 sends 1005. With an empty
        // list, -1 < -1 fails, so 1005 is sent.
        if (currentIndex < answerItems.size() - 1){
            handler.sendEmptyMessage(1004); //next question
        } else {
            handler.sendEmptyMessage(1005); //last question answered
        }
    }

    /**
     * User has picked a choice.
     * @param deltaScore score of the picked choice
     */
    public void addScore(int deltaScore) {
        // The score is added before the check, so the total includes the last answer when 1005 is
        // sent.
        score += deltaScore;

        //checkout next question / complete:
        this.checkNextQuestion();
    }


    //endregion
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //region anims for check order and answers:
    final void pickRandomAnim() {
        // Math.random() lies in [0, 1), so the product lies in [0, 3) and truncates to 0, 1 or 2
        // with equal chance.
        animStyle = (int) (Math.random() * 3);
    }

    final void animateTextAnswers() {
        // The same answer list goes to every listener, so they work on the current question's
        // choices.
        List<TestRecord> opts = topicItem.getAnswers();

        AnimatorSet toEnd = new AnimatorSet();
        ObjectAnimator containerAlpha = ObjectAnimator.ofFloat(ll_ti_answer_tx, "alpha", 0, 1);
        // The container becomes opaque within 10 ms while the choices themselves slide or scale
        // in.
        containerAlpha.setDuration(10);

        switch (animStyle) {
            case 0: {
                ValueAnimator animatorLR = null;
                ValueAnimator animatorRL = null;

                // On a 1080 px screen, animatorLR runs from 1080 to 411 and animatorRL from -258
                // to 411. Both groups meet at the centred position.
                int start = ScreenUtil.screenWidth;
                int mid = (ScreenUtil.screenWidth - slideWidth) / 2;
                int left = -slideWidth;
                int right = (ScreenUtil.screenWidth - slideWidth) / 2;

                animatorLR = ValueAnimator.ofInt(start, mid);
                animatorLR.setInterpolator(new AccelerateInterpolator());
                animatorLR.setDuration(animDuration);
                animatorLR.addUpdateListener(new OddIndexUpdateListener(this, opts));
                animatorRL = ValueAnimator.ofInt(left, right);
                animatorRL.setInterpolator(new AccelerateInterpolator());
                animatorRL.setDuration(animDuration);
                animatorRL.addUpdateListener(new EvenIndexUpdateListener(this, opts));
                toEnd.playTogether(containerAlpha, animatorLR, animatorRL);
                break;
            }

            case 1: {
                ValueAnimator animator = null;

                int start = ScreenUtil.screenWidth;
                int mid = (ScreenUtil.screenWidth - slideWidth) / 2;

                // All choices share a single slide from the right edge to the centre.
                animator = ValueAnimator.ofInt(start, mid);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(animDuration);
                animator.addUpdateListener(new AllIndexUpdateListener(this, opts));
                toEnd.playTogether(containerAlpha, animator);
                break;
            }

            case 2: {
                // Returning here starts nothing, so the end listener is never attached.
                if (answerTexts == null) //Not init
                    return;

                ObjectAnimator scaleX = null;
                ObjectAnimator scaleY = null;
                ObjectAnimator alpha = null;

                toEnd.playTogether(containerAlpha);
                // answerTexts needs at least opts.size() entries, or this indexing throws.
                for (int i = 0; i < opts.size(); i++) {
                    alpha = ObjectAnimator.ofFloat(answerTexts[i], "alpha", 0, 1.0F);
                    scaleX = ObjectAnimator.ofFloat(answerTexts[i], "scaleX", 0.6F, 1F);
                    scaleY = ObjectAnimator.ofFloat(answerTexts[i], "scaleY", 0.6F, 1F);
                    alpha.setInterpolator(new AccelerateInterpolator());
                    scaleX.setInterpolator(new AccelerateInterpolator());
                    scaleY.setInterpolator(new AccelerateInterpolator());
                    alpha.setDuration(animDuration);
                    scaleX.setDuration(animDuration);
                    scaleY.setDuration(animDuration);

                    // Each playTogether call adds its animator to start with the set, so all
                    // choices fade and scale at once.
                    toEnd.playTogether(alpha);
                    toEnd.playTogether(scaleX);
                    toEnd.playTogether(scaleY);
                }
                break;
            }

            default:
                break;
        }
        // The listener is attached after all animators are added and runs when the whole set ends.
        toEnd.addListener(new ImageShakeEndListener(this, opts));
        toEnd.start();
    }

    final void animateImageAnswers() {
        List<TestRecord> opts = topicItem.getAnswers();

        AnimatorSet toEnd = new AnimatorSet();
        ObjectAnimator containerAlpha = ObjectAnimator.ofFloat(ll_ti_answer_img, "alpha", 0, 1);
        containerAlpha.setDuration(10);

        switch (animStyle) {
            case 0: {
                ValueAnimator animatorLR = null;
                ValueAnimator animatorRL = null;

                int start = ScreenUtil.screenWidth;
                // On a 1080 px screen, animatorLR runs from 1080 to 540 while animatorRL runs from
                // -123 to 0.
                int mid = ScreenUtil.screenWidth / 2;
                int left = -slideDistance;
                int right = 0;

                animatorLR = ValueAnimator.ofInt(start, mid);
                animatorLR.setInterpolator(new AccelerateInterpolator());
                animatorLR.setDuration(animDuration);
                animatorLR.addUpdateListener(new OddAnswerShiftListener(this, opts));
                animatorRL = ValueAnimator.ofInt(left, right);
                animatorRL.setInterpolator(new AccelerateInterpolator());
                animatorRL.setDuration(animDuration);
                animatorRL.addUpdateListener(new EvenAnswerShiftListener(this, opts));

                // In this style only, the container fades over the full 500 ms instead of 10 ms.
                containerAlpha.setDuration(animDuration);
                toEnd.playTogether(animatorLR, animatorRL, containerAlpha);
                break;
            }

            case 1: {
                if (fl_img_answers == null) //Not init
                    return;

                // Each of the four frames turns from 90° to 0° about its Y axis while fading in,
                // whatever the number of answers.
                ObjectAnimator rotationY0 = ObjectAnimator.ofFloat(fl_img_answers[0], "rotationY", 90, 0);
                ObjectAnimator alpha0 = ObjectAnimator.ofFloat(fl_img_answers[0], "alpha", 0, 1.0F);
                ObjectAnimator rotationY1 = ObjectAnimator.ofFloat(fl_img_answers[1], "rotationY", 90, 0);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(fl_img_answers[1], "alpha", 0, 1.0F);
                ObjectAnimator rotationY2 = ObjectAnimator.ofFloat(fl_img_answers[2], "rotationY", 90, 0);
                ObjectAnimator alpha2 = ObjectAnimator.ofFloat(fl_img_answers[2], "alpha", 0, 1.0F);
                ObjectAnimator rotationY3 = ObjectAnimator.ofFloat(fl_img_answers[3], "rotationY", 90, 0);
                ObjectAnimator alpha3 = ObjectAnimator.ofFloat(fl_img_answers[3], "alpha", 0, 1.0F);
                rotationY0.setDuration(animDuration);
                alpha0.setDuration(animDuration);
                rotationY1.setDuration(animDuration);
                alpha1.setDuration(animDuration);
                rotationY2.setDuration(animDuration);
                alpha2.setDuration(animDuration);
                rotationY3.setDuration(animDuration);
                alpha3.setDuration(animDuration);
                rotationY0.setInterpolator(new AccelerateInterpolator());
                alpha0.setInterpolator(new AccelerateInterpolator());
                rotationY1.setInterpolator(new AccelerateInterpolator());
                alpha1.setInterpolator(new AccelerateInterpolator());
                rotationY2.setInterpolator(new AccelerateInterpolator());
                alpha2.setInterpolator(new AccelerateInterpolator());
                rotationY3.setInterpolator(new AccelerateInterpolator());
                alpha3.setInterpolator(new AccelerateInterpolator());

                toEnd.playTogether(containerAlpha, rotationY0, alpha0, rotationY1, alpha1, rotationY2, alpha2, rotationY3, alpha3);
                break;
            }

            case 2: {
                if (rl_img_answers == null) // not init
                    return;

                ObjectAnimator scaleX = null;
                ObjectAnimator scaleY = null;
                ObjectAnimator alpha = null;

                toEnd.playTogether(containerAlpha);
                // rl_img_answers has four slots, so this loop throws when a question has more than
                // four answers.
                for (int i = 0; i < opts.size(); i++) {
                    // Alpha starts at 0.2 and not 0, so the image choices stay faintly visible at
                    // the start.
                    alpha = ObjectAnimator.ofFloat(rl_img_answers[i], "alpha", 0.2F, 1.0F);
                    scaleX = ObjectAnimator.ofFloat(rl_img_answers[i], "scaleX", 0.6F, 1F);
                    scaleY = ObjectAnimator.ofFloat(rl_img_answers[i], "scaleY", 0.6F, 1F);
                    alpha.setDuration(animDuration);
                    scaleX.setDuration(animDuration);
                    scaleY.setDuration(animDuration);
                    alpha.setInterpolator(new AccelerateInterpolator());
                    scaleX.setInterpolator(new AccelerateInterpolator());
                    scaleY.setInterpolator(new AccelerateInterpolator());

                    toEnd.playTogether(alpha);
                    toEnd.playTogether(scaleX);
                    toEnd.playTogether(scaleY);
                }
                break;
            }

            default:
                break;
        }

        // The end listener gets the same answer list as the update listeners.
        toEnd.addListener(new AnswerShakeEndListener(this, opts));
        toEnd.start();
    }

    final void layoutView(View v, int left, int top) {
        // Keeps the view's current width and height. Example: a 200x100 view at (10, 20) gets
        // bounds 10, 20, 210, 120 until a later layout pass sets them again.
        v.layout(left, top, left + v.getWidth(), top + v.getHeight());
    }

    //endregion

}
