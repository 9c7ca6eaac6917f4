/*
 * Renders a printable payment poster for one device. It first fetches the device's QR code as a
 * Base64 image. drawPoster then paints the background, logo, headline, a white dome, a bordered QR
 * card with the merchant name and optional subtitle, a separator and a row of payment icons onto a
 * bitmap of one of three sizes. The title, subtitle, size and payment-method dialogs each change
 * shared state (the device names, selectedSize, the icon views' visibility) and then call
 * drawPoster, which rebuilds the poster from scratch and swaps it into wechatImg. onDestroy
 * recycles the poster and restores the device's original names.
 */
package com.telravio.app.chuanbei.ui.activity.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.telravio.annotation.apt.Extra;
import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.binding.MaterielQrcodeBinding;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.bean.MerchantQrcode;
import com.telravio.app.chuanbei.data.ExtraMap;
import com.telravio.app.chuanbei.ui.activity.ImageActivity;
import com.telravio.app.chuanbei.ui.dialog.BottomListDialog;
import com.telravio.app.chuanbei.ui.dialog.InputDialog;
import com.telravio.app.chuanbei.ui.dialog.PayTypeDialog;
import com.telravio.app.chuanbei.util.BitmapUtils;
import com.telravio.app.chuanbei.util.DisplayUtils;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import app.nav.RemoteApi;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 物料生成
 */
@Router
public class MaterielQrcodeActivity extends DataBindingActivity<MaterielQrcodeBinding> implements View.OnClickListener {

    /**
     * Required: initView reads its names at once and every draw uses it.
     */
    @Extra("device")
    public DmsDevice device;

    private InputDialog nameDialog;
    private BottomListDialog sizeDialog;
    private PayTypeDialog payTypeDialog;

    /**
     * Each of these is decoded on first use and reused on every redraw; qrCodeBitmap alone comes
     * from the network response.
     */
    private Bitmap logoBitmap;
    private Bitmap textBgBitmap;
    private Bitmap wechatBitmap;
    private Bitmap alipayBitmap;
    private Bitmap unionpayBitmap;
    private Bitmap qrCodeBitmap;

    /**
     * Stays 0 until a name dialog has been opened; with 0 the OK handler only redraws.
     */
    private int editField = 0; // 1:标题  2:副标题

    /**
     * Parallel pixel arrays indexed by selectedSize, in the same order as sizeLabels, so index 0
     * gives a 1000x1500 poster labelled "10*15".
     */
    private int[] widths = {1000, 1200, 1500};
    private int[] heights = {1500, 1700, 2100};
    private int selectedSize = 0;
    private List<String> sizeLabels;

    /**
     * The poster currently shown; each redraw recycles the previous one, and onDestroy recycles
     * the last.
     */
    private Bitmap posterBitmap;

    /**
     * The names as received, restored in onDestroy so that title edits made here do not remain in
     * the device object after leaving.
     */
    private String savedMerchantName;
    private String savedAnotherName;

    /**
     * Called from drawPoster before the QR check, so the labels follow edits even while the QR
     * code is still loading.
     */
    private void bindTexts() {
        viewBinding.nameTv.setText(device.merchantName);
        viewBinding.subTv.setText(device.anotherName);
        viewBinding.sizeTv.setText(sizeLabels.get(selectedSize));
    }

    @Override
    public void initView() {
        setTitle("物料生成");
        viewBinding.setClickListener(this);

        // These must be captured before any dialog can change the names.
        savedMerchantName = device.merchantName;
        savedAnotherName = device.anotherName;

        // 编辑标题或副标题
        nameDialog = new InputDialog(context);
        nameDialog.editText.setLines(1);
        nameDialog.setOkListener(v -> {
            nameDialog.dismiss();
            if (editField == 1) {
                // A blank title is refused with a toast and no redraw. The subtitle may be blank,
                // which switches the poster to a single centered name line.
                if (StringUtils.isBlank(nameDialog.getInput())) {
                    ToastUtils.showShortToast("请输入标题");
                    return;
                }
                device.merchantName = nameDialog.getInput();
            }
            if (editField == 2) {
                device.anotherName = nameDialog.getInput();
            }

            drawPoster();
        });

        // 尺寸
        sizeDialog = new BottomListDialog(context);
        sizeLabels = new ArrayList<>();
        sizeLabels.add("10*15");
        sizeLabels.add("12*17");
        sizeLabels.add("15*21");
        sizeDialog.setItems(sizeLabels, (dialog, index) -> {
            sizeDialog.dismiss();
            // Picking the size already selected does nothing.
            if (selectedSize != index) {
                selectedSize = index;
                // The preview width is scaled so that width/270 matches the poster's ratio:
                // 1000*270/1500 = 180, 1200*270/1700 = 190 and 1500*270/2100 = 192 after integer
                // division.
                viewBinding.wechatImg.getLayoutParams().width = DisplayUtils.dpToPx(widths[index] * 270 / heights[index]);
                drawPoster();
            }
        });

        // 支付方式
        payTypeDialog = new PayTypeDialog(context);
        payTypeDialog.setConfirmListener(v -> {
            payTypeDialog.dismiss();
            // The icon views' visibility is the stored selection that drawPoster reads: copyImage
            // follows wechatChecked, unionpayImg follows alipayChecked and alipayImg follows
            // unionpayChecked.
            viewBinding.copyImage.setVisibility(payTypeDialog.wechatChecked ? View.VISIBLE : View.GONE);
            viewBinding.unionpayImg.setVisibility(payTypeDialog.alipayChecked ? View.VISIBLE : View.GONE);
            viewBinding.alipayImg.setVisibility(payTypeDialog.unionpayChecked ? View.VISIBLE : View.GONE);
            drawPoster();
        });

        loadQrCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_materiel_qrcode;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.materiel_img:
                // For example, names "Shop" and "A1" at size 0 give "ShopA1(1000*1500)".
                String name = device.merchantName + device.anotherName +
                        "(" + widths[selectedSize] + "*" + heights[selectedSize] + ")";
                Navigator.startActivity(ImageActivity.class,
                        ExtraMap.create("name", name).add("bitmap", posterBitmap).build());
                break;
            case R.id.name_view: // 标题
                // One dialog serves both fields, so each case resets its title, hint and text and
                // sets editField before showing it.
                nameDialog.setTitleText("物料标题");
                nameDialog.setHint("请输入物料标题");
                nameDialog.editText.setText(device.merchantName);
                editField = 1;
                nameDialog.show();
                break;
            case R.id.sub_view: // 副标题
                nameDialog.setTitleText("副标题");
                nameDialog.setHint("可选");
                nameDialog.editText.setText(device.anotherName);
                editField = 2;
                nameDialog.show();
                break;
            case R.id.size_view: // 尺寸
                sizeDialog.show();
                break;
            case R.id.pay_type_view: // 支付方式
                // The checkboxes are reloaded from the icon views using the same mapping the
                // confirm listener writes back, so the dialog opens showing what the poster shows.
                payTypeDialog.wechatChecked = (viewBinding.copyImage.getVisibility() == View.VISIBLE);
                payTypeDialog.alipayChecked = (viewBinding.unionpayImg.getVisibility() == View.VISIBLE);
                payTypeDialog.unionpayChecked = (viewBinding.alipayImg.getVisibility() == View.VISIBLE);
                payTypeDialog.refreshSelection();
                payTypeDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory at once instead of waiting for garbage collection.
        if (posterBitmap != null) {
            posterBitmap.recycle();
            posterBitmap = null;
        }
        device.merchantName = savedMerchantName;
        device.anotherName = savedAnotherName;
    }

    // 获取二维码
    private void loadQrCode() {
        // The device id is the only param; the response carries the QR image as a Base64 string.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("deviceId", device.id);
        progressDialog.show();
        RemoteApi.fetchMerchantQrcode(params)
                .subscribe(new HttpResultSubscriber<MerchantQrcode>() {
                    @Override
                    public void _onError(String s) {
                        // On failure qrCodeBitmap stays null, so later dialog edits rebind the
                        // texts but never draw a poster.
                        progressDialog.dismiss();
                        ToastUtils.showShortToast(s);
                    }

                    @Override
                    public void onSuccess(MerchantQrcode merchantQrcode) {
                        progressDialog.dismiss();
                        // drawPoster skips drawing until qrCodeBitmap is set, so the poster is
                        // first drawn only after this succeeds.
                        qrCodeBitmap = BitmapUtils.decodeBase64Bitmap(merchantQrcode.qrCodeData);
                        drawPoster();
                    }
                });
    }

    // 海报
    private void drawPoster() {
        // Rebuilds the whole poster at the selected size; does nothing until qrCodeBitmap is loaded.
        bindTexts();
        if (qrCodeBitmap == null) {
            return;
        }

        // The worked numbers below use size 0, a 1000 x 1500 px poster.
        int imgWidth = widths[selectedSize];
        int imgHeight = heights[selectedSize];

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // A new bitmap is made on every call and installed in wechatImg only at the end, after the
        // old one is released.
        Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF imgRect = new RectF(0, 0, imgWidth, imgHeight);

        // 底色
        paint.setColor(getResources().getColor(R.color.mine_color));
        canvas.drawRect(imgRect, paint);

        // logo
        int marginTop = imgHeight * 3 / 100;
        int logoWidth = (int) (imgWidth * 0.36f);
        int logoHeight = logoWidth * 192 / 328;
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo_03);
        }
        Rect rectSrc = new Rect(0, 0, logoBitmap.getWidth(), logoBitmap.getHeight());
        Rect rectTvTitle = new Rect((imgWidth - logoWidth) / 2, marginTop,
                (imgWidth - logoWidth) / 2 + logoWidth, marginTop + logoHeight);
        canvas.drawBitmap(logoBitmap, rectSrc, rectTvTitle, paint);

        // 标题文字
        int textTitleSize = imgWidth * 13 / 100;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(getResources().getColor(R.color.black));
        paint.setTextSize(textTitleSize);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // 水平方向加粗
        paint.setFakeBoldText(true);

        // 在此扫码付款
        float textY = ((textTitleSize + (imgHeight * 21 / 100) * 2) - fontMetricsInt.bottom
                - fontMetricsInt.top) / 2;
        canvas.drawText("在此扫码付款", imgWidth / 2f, textY, paint);

        // 主体弧形
        paint.setColor(Color.WHITE);
        // At size 0 the radius is 3000 and the center is at 930 + 3000, so the circle's top edge
        // is at y 930, 60 px above the 66% line (990). The rectangle from 990 down fills the rest,
        // giving a shallow white dome.
        int circleY = imgHeight * 200 / 100;
        int circleTop = imgHeight * 66 / 100 - 60;
        canvas.drawCircle(imgWidth / 2f, circleTop + circleY, circleY, paint);
        float mainTop = imgHeight * 66 / 100;
        canvas.drawRect(new RectF(0, mainTop, imgWidth, imgHeight), paint);

        // 二维码区域
        int positionY = imgHeight * 34 / 100;
        int qrcodeW = (int) (imgWidth * 0.53f);
        int qrcodeH = (int) (qrcodeW * 1.25f);
        RectF rectFQrcode = new RectF((imgWidth - qrcodeW) / 2, positionY,
                (imgWidth + qrcodeW) / 2, positionY + qrcodeH);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectFQrcode, 10, 10, paint);
        // 边框
        paint.setStrokeWidth(3.f);
        paint.setColor(Color.parseColor("#eeeeee"));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectFQrcode, 10, 10, paint);
        // The paint is shared, so FILL is restored before the text and images below are drawn.
        paint.setStyle(Paint.Style.FILL);


        // 商户名称和副标题
        int textNameSize = (int) (textTitleSize * 0.25f);
        paint.setColor(getResources().getColor(R.color.black));
        paint.setTextSize(textNameSize);
        // 关闭水平方向加粗
        paint.setFakeBoldText(false);
        fontMetricsInt = paint.getFontMetricsInt();
        float merchantNameTextY;
        // With a subtitle, two lines sit below the QR image. At size 0, tempY = 510 + 530 - 30 +
        // (662 - 530 - 64 - 30) = 1048; the title is centered at 1071.5 and the subtitle one line
        // plus 15 px lower, at 1118.5.
        if (StringUtils.isNotBlank(device.anotherName)) {
            int tempY = positionY + qrcodeW - 30;
            tempY += (qrcodeH - qrcodeW - textNameSize * 2 - 30);
            merchantNameTextY = (tempY * 2 + textNameSize + 15 - fontMetricsInt.bottom
                    - fontMetricsInt.top) / 2;
            canvas.drawText(device.merchantName, imgWidth / 2f, merchantNameTextY, paint);
            merchantNameTextY = ((tempY + (textNameSize + 15)) * 2 + textNameSize + 15 - fontMetricsInt.bottom
                    - fontMetricsInt.top) / 2;
            canvas.drawText(device.anotherName, imgWidth / 2f, merchantNameTextY, paint);
        } else {
            // Without a subtitle, the single name is centered between the QR image bottom (510 +
            // 530 - 30 = 1010) and the card bottom (1172), at 1091.
            merchantNameTextY = (positionY * 2 + qrcodeW + qrcodeH - 30 - fontMetricsInt.bottom
                    - fontMetricsInt.top) / 2;
            canvas.drawText(device.merchantName, imgWidth / 2f, merchantNameTextY, paint);
        }

        // 二维码
        rectSrc.set(0, 0, qrCodeBitmap.getWidth(), qrCodeBitmap.getHeight());
        rectTvTitle.set(
                (int) (rectFQrcode.left + 30),
                (int) (rectFQrcode.top + 30),
                (int) (rectFQrcode.left + 30 + (qrcodeW - 60)),
                (int) (rectFQrcode.top + 30 + (qrcodeW - 60)));
        canvas.drawBitmap(qrCodeBitmap, rectSrc, rectTvTitle, paint);

        // 分隔线
        int typeY = imgHeight * (85) / 100;
        paint.setStrokeWidth(3.f);
        paint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawLine(0, typeY, imgWidth, typeY, paint);

        // 支付标志背景
        int textBgWidth = (int) (imgWidth * 0.38f);
        int textBgHeight = textBgWidth * 75 / 321;
        int textBgY = imgHeight * 925 / 1000 - textBgHeight / 2;
        if (textBgBitmap == null) {
            textBgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.text_bg);
        }
        // Centers the whole row: the label plus one (textBgHeight + 50)-wide slot per selected
        // method. With three methods at size 0 the row is 380 + 3*138 = 794 wide and starts at x
        // 103.
        int startX = imgWidth / 2 - (textBgWidth + (textBgHeight + 50) * payTypeDialog.getSelectedCount()) / 2;
        rectSrc.set(0, 0, textBgBitmap.getWidth(), textBgBitmap.getHeight());
        rectFQrcode.set(startX, textBgY, startX + textBgWidth, textBgY + textBgHeight);
        canvas.drawBitmap(textBgBitmap, rectSrc, rectFQrcode, paint);

        // 支付标志
        int count = 0;
        if (viewBinding.copyImage.getVisibility() == View.VISIBLE) {
            if (wechatBitmap == null) {
                wechatBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_x);
            }
            count++;
            rectSrc.set(0, 0, wechatBitmap.getWidth(), wechatBitmap.getHeight());
            rectFQrcode.set(startX + textBgWidth + 50 + (count - 1) * (textBgHeight + 50), textBgY,
                    startX + textBgWidth + count * (textBgHeight + 50), textBgY + textBgHeight);
            canvas.drawBitmap(wechatBitmap, rectSrc, rectFQrcode, paint);
        }
        if (viewBinding.unionpayImg.getVisibility() == View.VISIBLE) {
            if (alipayBitmap == null) {
                alipayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.alipay_x);
            }
            count++;
            rectSrc.set(0, 0, alipayBitmap.getWidth(), alipayBitmap.getHeight());
            rectFQrcode.set(startX + textBgWidth + 50 + (count - 1) * (textBgHeight + 50), textBgY,
                    startX + textBgWidth + count * (textBgHeight + 50), textBgY + textBgHeight);
            canvas.drawBitmap(alipayBitmap, rectSrc, rectFQrcode, paint);
        }
        if (viewBinding.alipayImg.getVisibility() == View.VISIBLE) {
            if (unionpayBitmap == null) {
                unionpayBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.unionpay_x);
            }
            count++;
            rectSrc.set(0, 0, unionpayBitmap.getWidth(), unionpayBitmap.getHeight());
            rectFQrcode.set(startX + textBgWidth + 50 + (count - 1) * (textBgHeight + 50), textBgY,
                    startX + textBgWidth + count * (textBgHeight + 50), textBgY + textBgHeight);
            canvas.drawBitmap(unionpayBitmap, rectSrc, rectFQrcode, paint);
        }

        // Clearing the image first keeps the view from holding the old bitmap once it is recycled.
        viewBinding.wechatImg.setImageBitmap(null);
        if (posterBitmap != null) {
            posterBitmap.recycle();
        }
        posterBitmap = bitmap;
        viewBinding.wechatImg.setImageBitmap(posterBitmap);
    }
}
