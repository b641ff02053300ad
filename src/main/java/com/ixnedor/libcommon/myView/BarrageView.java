/*
 * Scrolls comment labels across the view from right to left. The constructor parses the embedded
 * JSON into comments. start() shuffles them, sets running and queues the first message on the
 * BarrageHandler. Its handleMessage calls addComment and requeues itself 2–5 s later while running
 * stays true. addComment builds a TextView with a round avatar, random colour, row and duration,
 * and addItemView attaches it and starts a TranslateAnimation whose listener removes it at the
 * end. Row geometry (viewHeight, lineHeight, lineCount) is filled on window focus or lazily, and
 * stop() ends the loop and hides the view.
 */
package com.ixnedor.libcommon.myView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TextSlot;
import com.ixnedor.libcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarrageView extends RelativeLayout {
    private BarrageHandler handler = new BarrageHandler(this);
    /**
     * Number of comments drawn from, set by start(); addComment picks indexes below it.
     */
    private int itemCount;
    private Random random = new Random(System.currentTimeMillis());
    /**
     * Durations are in milliseconds; addComment picks uniformly from 3000 up to but not including
     * 8000.
     */
    private int maxDuration = 8000; //每个弹幕从出现到消失所需要的最长时间
    private int minDuration = 3000;
    /**
     * With both sizes equal, every label gets size 15.
     */
    private int maxTextSize = 15;   //最大字体大小 sp
    private int minTextSize = 15;  //最小字体大小  sp
    private int viewHeight = 0;    //控件高度 px
    private int lineHeight = 0;    //每行高度 px
    /**
     * viewHeight / lineHeight rows; 0 means not measured yet.
     */
    private int lineCount = 0;
    /**
     * Read by BarrageHandler before each comment; once false, the pending message adds nothing and
     * does not requeue.
     */
    boolean running = true;
    /**
     * Each map holds a "comment" string and a "url" string.
     */
    private List<Map<String, Object>> comments = new ArrayList<>();


    private int[] avatarResIds = {R.drawable.f000,R.drawable.f001,R.drawable.f002,R.drawable.f003,R.drawable.f004,R.drawable.f005,R.drawable.f006,R.drawable.f007,R.drawable.f008,R.drawable.f010};

    /**
     * Parsed once by parseComments; each element of "comments" must carry "comment" and "url"
     * strings or getString throws.
     */
    private String commentJson = "{\"on_off\":\"on\",\"comments\":[{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户甲\",\"comment\":\"最好的，就在这里了\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户乙\",\"comment\":\"哈哈\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户丙\",\"comment\":\"竟然是这样的结果...\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户丁\",\"comment\":\"还挺准的...\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户戊\",\"comment\":\"没想到，没想到\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户丁\",\"comment\":\"害羞\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户戊\",\"comment\":\"这不是我想要的结果\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户甲\",\"comment\":\"没想到，没想到\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户乙\",\"comment\":\"哈哈哈\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户己\",\"comment\":\"害羞\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户己\",\"comment\":\"这不是我想要的结果\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户甲\",\"comment\":\"竟然是这样的结果...\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户乙\",\"comment\":\"没想到，没想到\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户戊\",\"comment\":\"还挺准的...\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户丁\",\"comment\":\"最好的，就在这里了。\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户甲\",\"comment\":\"还挺准的...\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户己\",\"comment\":\"竟然是这样的结果...\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户丁\",\"comment\":\"不敢相信\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户庚\",\"comment\":\"哈哈哈\"},{\"url\":\"http:\\/\\/pic.example\\/icons\\/201603\\/\\/17\\/9dda\\/56eab663eed0a.jpg\",\"name\":\"用户庚\",\"comment\":\"没想到，没想到\"}]}";
    private Context context;
    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Parsing here guarantees comments is filled before measureLineHeight reads entry 0.
     */
    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        parseComments();
    }

    public void start() {
        this.setVisibility(View.VISIBLE);
        // Only the list order changes; addComment still picks a random index.
        Collections.shuffle(comments);
        itemCount = comments.size();
        running = true;
        // Same 2000–5000 ms delay as the handler: a random value of 0.5 gives 3500 ms.
        int time = (int) (2000 + 3001 * Math.random());
        // Dropping a queued message keeps a restart from running two loops.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, time);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Height 600 px with a 20 px line gives 30 rows.
        viewHeight = getMeasuredHeight();
        lineHeight = measureLineHeight();
        lineCount = viewHeight / lineHeight;
    }

    private int randomAvatarIndex(){
        // Yields 0..9 for the ten entries of avatarResIds.
        return (int) (avatarResIds.length * Math.random());
    }
    /**
     * 增加弹幕
     */
    final void addComment() {
        TextSlot item = new TextSlot();//创建评论实体
        // The result is truncated to 0..itemCount-1. itemCount is only set in start(), so this
        // relies on start() having run.
        int index = (int) (itemCount * Math.random());//随机评论

        String comment = comments.get(index).get("comment").toString();

        int textSize = (int) (minTextSize + (maxTextSize - minTextSize) * Math.random());//字体大小

        item.label = new TextView(context);
        // The avatar drawable is turned into a bitmap, circle-cropped by toCircleBitmap, and shown
        // at 25 dp square left of the text.
        Bitmap bitmap =  ImageUtil.toBitmap(context.getResources().getDrawable(avatarResIds[randomAvatarIndex()]));
        Drawable drawable = new BitmapDrawable(toCircleBitmap(bitmap));
        drawable.setBounds(0, 0, ScreenUtil.dpToPx(25), ScreenUtil.dpToPx(25));
        item.label.setCompoundDrawables(drawable, null, null, null);
        item.label.setCompoundDrawablePadding(ScreenUtil.dpToPx(5));

        item.label.setText(comment);//设置评论内容
        // The size must be set before measureTextWidth runs, because that method measures with
        // this label's paint.
        item.label.setTextSize(textSize);//设置字体大小
        item.label.setGravity(Gravity.CENTER_VERTICAL);
        item.label.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));//设置字体颜色
        item.label.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tanmu)); //设置背景
        item.label.setPadding(ScreenUtil.dpToPx(6), ScreenUtil.dpToPx(4), ScreenUtil.dpToPx(6), ScreenUtil.dpToPx(4));
        // Travel needed to leave the view fully: for 200 px of text at density 3, 200 + 93 = 293
        // px, used as the animation's end offset.
        item.distance = (int) measureTextWidth(item,comment,textSize) + ScreenUtil.dpToPx(31);//计算长度
        item.duration = (int) (minDuration + (maxDuration - minDuration) * Math.random());//动画时间

        // Covers a comment added before onWindowFocusChanged has measured the rows.
        if (lineCount == 0) {
            viewHeight = getMeasuredHeight();
            lineHeight = measureLineHeight();
            lineCount = viewHeight / lineHeight;
        }//第二次测量


        // nextInt needs lineCount above 0. With 20 px lines, row 7 places the label at 140 px.
        item.topMargin = random.nextInt(lineCount) * lineHeight;//随机高度
        addItemView(item);//添加到父容器上
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        // The output has the same size as the source and starts transparent, so pixels outside the
        // mask stay see-through.
        Bitmap output = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);// 创建输出的bitmap
        Canvas canvas = new Canvas(output);// 创建canvas
        final Paint paint = new Paint();
        // 构建显示区域大小
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // 绘制圆角矩形作为遮罩
        canvas.drawRoundRect(rectF, bitmap.getWidth()/2 , bitmap.getWidth()/2, paint);
        // SRC_IN keeps the bitmap's pixels only where the mask was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 在绘制圆角矩形的基础上通过paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        // 显示bitmap中rect大小区域
        canvas.drawBitmap(bitmap, null, rect, paint);
        return output;// 返回输出Bitmap
    }

    /**
     * 停止弹幕
     */
    public void stop() {
        // Labels already on screen are not removed here, and GONE hides them with the view.
        running = false;
        this.setVisibility(View.GONE);
    }

    /**
     * 指定弹幕位置 添加到父容器 设置属性
     */
    private void addItemView(TextSlot item) {
        // The start offset of each label, which puts it just past the right edge.
        int width = getRight() - getLeft() - getPaddingLeft();
        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // Every label is pinned to the top, and its row comes only from topMargin.
        lp.addRule(ALIGN_PARENT_TOP);
        lp.topMargin = item.topMargin;
        addView(item.label,lp);

        TranslateAnimation ta = createTranslateAnimation(item, width);
        // The listener removes the label once it has left the screen.
        ta.setAnimationListener(new BarrageAnimationListener(this, item));
        item.label.startAnimation(ta);
    }

    /**
     * 创建动画
     *
     * @param dataItem 弹幕实体
     * @param width    移动大小
     * @return 动画对象
     */
    private TranslateAnimation createTranslateAnimation(TextSlot dataItem, int width) {
        // X runs from width to -distance relative to the label's laid-out left edge, and Y stays
        // fixed.
        TranslateAnimation trans = new TranslateAnimation(width, -dataItem.distance, 0, 0);
        trans.setDuration(dataItem.duration);
        // A linear speed means a longer duration gives a slower scroll across the same distance.
        trans.setInterpolator(new LinearInterpolator());
        // Keeps the label off screen after the last frame until the listener removes it.
        trans.setFillAfter(true);
        return trans;
    }

    /**
     * 测量字体长度
     */

    public float measureTextWidth(TextSlot item, String text, float size) {
        Rect rect = new Rect();
        // getTextBounds gives the tight glyph box, which is narrower than the view's padded width.
        item.label.getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * 测量单行文字高度
     *
     * @return 文字高度 px
     */
    private int measureLineHeight() {
        // Rows are sized from the first comment's glyph height at maxTextSize, so the first
        // entry's characters set the row pitch.
        TextSlot item = new TextSlot();//创建评论实体
        String comment = comments.get(0).get("comment").toString();
        item.label = new TextView(context);
        item.label.setText(comment);
        item.label.setTextSize(maxTextSize);
        Rect rect = new Rect();
        item.label.getPaint().getTextBounds(comment, 0, comment.length(), rect);
        // A comment whose glyph box has zero height would make lineCount a division by zero.
        return rect.height();
    }


    private void parseComments() {
        try {
            // Clearing first means a repeat call rebuilds the list rather than appending to it.
            comments.clear();
            JSONObject jb=  new JSONObject(commentJson);

            JSONArray totalCommentArray =  jb.getJSONArray("comments");

            if(totalCommentArray!= null){
                for (int i=0;i< totalCommentArray.length();i++){
                    Map<String, Object> commentMaps = new HashMap<>();
                    JSONObject object =  totalCommentArray.getJSONObject(i);
                    commentMaps.put("comment",object.getString("comment"));
                    commentMaps.put("url",object.getString("url"));
                    comments.add(commentMaps);
                }
            }

        }catch (JSONException je){
            // On a parse error, the entries added before the failing element stay in comments.
            je.printStackTrace();
        }
    }
}
