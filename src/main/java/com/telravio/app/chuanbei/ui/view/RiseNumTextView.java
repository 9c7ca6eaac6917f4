/*
 * A TextView that counts up from zero to a target in 20 steps, redrawing every 50 ms through a
 * Handler message loop. Callers set the target with one of the setValue overloads, which also pick
 * the number format, and then call startRise. Each message shows the current value, advances it
 * and posts the next one. When the target is reached, the exact target is shown.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

public class RiseNumTextView extends TextView {
    private int speed = 1;
    private double value;//金额到达值
    private double current;//当前值
    private double step;
    private double target;//翻牌效果的目标金额
    private boolean animating;//是否在显示动画

    private static final int MSG_RISE = 1;
    DecimalFormat formatter = new DecimalFormat("0.00");
    private int extra = 0;

    public RiseNumTextView(Context context) {
        super(context);
    }

    public RiseNumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RISE:
                    // speed scales both the check and the increment. Example: target 10.0 gives
                    // step 0.5, so the text shows 0.00, 0.50 … 9.50 and then 10.00 after about a
                    // second; a zero or negative target is shown at once.
                    if (speed * current < target) {
                        animating = true;
                        setText(formatter.format(current));
                        current += step * speed;
                        handler.sendEmptyMessageDelayed(MSG_RISE, 50);
                    } else {
                        setText(formatter.format(target));
                    }
            }
        }
    };

    /**
     * 浮点类型数值  设置带动画
     */
    public void setValue(double number) {
        // Only resets the state; nothing is shown until startRise.
        current = 0.0;
        value = number;
        target = number;
        step = value / 20;
        formatter=new DecimalFormat("0.00");
    }

    /**
     * 整型数值  设置带动画
     */
    public void setValue(final int number) {
        current = 0.0;
        target = value = number;
        step = value * 1.0 / 20;
        // Integer targets are shown without decimals, and the format rounds the fractional steps
        // between them.
        formatter=new DecimalFormat("0");
    }

    /**
     * 执行动画
     */
    public void startRise(){
        handler.sendEmptyMessage(MSG_RISE);
    }

}
