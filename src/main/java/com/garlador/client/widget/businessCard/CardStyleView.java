/*
 * Shows two tappable card previews and a colour selector, and tracks which preview is selected and
 * one colour shared by both. Each preview container carries its index as a tag; onClick reads it,
 * updates the selection through setSelectStyle and tells the style listener only when the
 * selection really changed. The selected card is the only one whose frame is visible, and the
 * colour goes to both icons, both frame strokes and the selector. Every child lookup depends on
 * the ids in the inflated component_card_style layout.
 */
package com.garlador.client.widget.businessCard;

import app.garlador.callback.TaggedCallback;

import app.share.RoundCornerOutline;

import listener.OnStyleSelectedListener;

import colorpicker.OnColorSelectedListener;

import app.util3.AndroidUtils;

import app.pet.ActionDispatcher;

import app.callbacks.CallbackAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.widget.edit.ColorSelectionView;

import styleable.StyleableAttrs;

/**
 * <code>CardStyleView</code> 是一个复合型 UI 组件，用于展示卡片样式的预览选择器，
 * 支持双样式切换（点击选择）和颜色选择（通过 <code>ColorSelectionView</code> 设置颜色）。
 *
 * <p>该组件继承自 <code>ConstraintLayout</code>，内部由两个卡片预览 + 一个颜色选择器组成。
 * 所有状态（选中样式、颜色）可通过属性或 setter 方法控制，并提供回调接口通知用户操作。
 *
 * @see CardStyleImageView
 * @see ColorSelectionView
 */
public class CardStyleView extends ConstraintLayout implements View.OnClickListener {

    /**
     * 默认样式索引。
     */
    public static final int DEFAULT_STYLE = 0;

    /**
     * 颜色选择回调接口。
     */
    public OnColorSelectedListener colorSelectedListener;

    /**
     * 样式选择回调接口。
     */
    public OnStyleSelectedListener styleSelectedListener;

    /**
     * 当前选中的颜色值（ARGB）。
     */
    public int selectColor;

    /**
     * 当前选中的样式索引（0 或 1）。
     */
    public int selectStyle;

    /**
     * 第一张预览卡片中的图标视图（用于染色）。
     */
    public final ImageView firstIcon;

    /**
     * 第一张预览卡片中的边框图像视图。
     */
    public final ShapeableImageView firstFrame;

    /**
     * 第二张预览卡片中的图标视图（用于染色）。
     */
    public final ImageView secondIcon;

    /**
     * 第二张预览卡片中的边框图像视图。
     */
    public final ShapeableImageView secondFrame;

    /**
     * 颜色选择器 UI 组件。
     */
    public final ColorSelectionView colorSelector;

    /**
     * 构造函数：通过 XML 属性配置初始颜色与样式，并初始化内部子视图与事件监听。
     *
     * @param context 应用上下文
     * @param attrs   自定义属性集合，可解析 <code>viewStyleable</code> 中的颜色值与样式索引属性
     */
    public CardStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 解析 XML 自定义属性
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.viewStyleable);
            selectColor = ta.getColor(0, AndroidUtils.getColor(R.color.appPrimary));
            selectStyle = ta.getInt(1, DEFAULT_STYLE);
            ta.recycle();
        }

        // 加载布局 XML（包含两个样式预览区 + 颜色选择器）
        LayoutInflater.from(context).inflate(R.layout.component_card_style, this, true);

        // Both containers share this one outline instance and get the same rounded clip.
        final RoundCornerOutline roundCornerOutline = new RoundCornerOutline(4);

        // 初始化第一个样式选项卡（ID: font_card_1）
        ConstraintLayout firstContainer = findViewById(R.id.font_card_1);
        // The boxed Integer tag is unboxed by onClick as the style index to select.
        firstContainer.setTag(0); // 设置样式标识
        firstContainer.setOutlineProvider(roundCornerOutline);
        firstContainer.setClipToOutline(true);

        firstIcon = firstContainer.findViewById(R.id.font_card_icon_1); // 图标（染色用）
        firstFrame = firstContainer.findViewById(R.id.font_card_frame_1); // 边框
        firstContainer.setOnClickListener(this);


        // 初始化第二个样式选项卡（ID: font_card_2）
        ConstraintLayout secondContainer = findViewById(R.id.font_card_2);
        secondContainer.setTag(1); // 设置样式标识
        secondContainer.setOutlineProvider(roundCornerOutline);
        secondContainer.setClipToOutline(true);

        secondIcon = secondContainer.findViewById(R.id.font_card_icon_2); // 图标（染色用）
        secondFrame = secondContainer.findViewById(R.id.font_card_frame_2); // 边框
        secondContainer.setOnClickListener(this);

        //初始化选中样式，默认为第一种样式
        if (selectStyle == 0) {
            firstFrame.setVisibility(View.VISIBLE);
            secondFrame.setVisibility(View.GONE);
        } else {
            firstFrame.setVisibility(View.GONE);
            secondFrame.setVisibility(View.VISIBLE);
        }


        // 初始化颜色选择器
        colorSelector = findViewById(R.id.color_select_view);
        // The selector, icons and frame strokes all get the initial colour from the attributes.
        // Later changes go through setSelectColor, and only when the value differs.
        colorSelector.setSelectedColor(selectColor);
        // Without attributes, the icons and frames keep their inflated colours while the selector
        // is still given 0.
        if (attrs != null) {
            firstIcon.setColorFilter(selectColor);
            secondIcon.setColorFilter(selectColor);
            firstFrame.setStrokeColor(ColorStateList.valueOf(selectColor));
            secondFrame.setStrokeColor(ColorStateList.valueOf(selectColor));
        }
        // 设置颜色变更监听
        colorSelector.setOnColorSelectedListener(new CallbackAdapter(this, 8));


    }

    /**
     * 获取当前选中的颜色值。
     *
     * @return ARGB 格式的颜色整数
     */
    public int getSelectColor() {
        return selectColor;
    }

    /**
     * 获取当前选中的样式
     */
    public int getSelectStyle() {
        return selectStyle;
    }

    /**
     * 处理卡片样式点击事件：根据点击的视图 tag（0 或 1）更新选中样式，并触发回调。
     */
    @Override
    public void onClick(View v) {
        // Only the two containers register this listener here, so the tag is 0 or 1.
        int style = (int) v.getTag();

        // Computed before setSelectStyle, which would otherwise make both values equal.
        boolean styleChange = style != selectStyle;

        setSelectStyle(style);

        // Tapping the card that is already selected notifies nothing; the listener must be a
        // TaggedCallback whose target has the cast type, or the cast fails.
        if (styleChange && styleSelectedListener != null) {
            ((e0.f_2) ((TaggedCallback) styleSelectedListener).target).l();
        }
    }

    /**
     * 设置颜色选择监听器。
     *
     * @param colorSelectedListener 回调对象
     */
    public void setOnColorSelectedListener(OnColorSelectedListener colorSelectedListener) {
        this.colorSelectedListener = colorSelectedListener;
    }

    /**
     * 设置样式选择监听器。
     *
     * @param styleSelectedListener 回调对象
     */
    public void setOnStyleSelectedListener(OnStyleSelectedListener styleSelectedListener) {
        this.styleSelectedListener = styleSelectedListener;
    }


    /**
     * 编程方式设置选中颜色，并同步更新所有预览图标与边框颜色。
     *
     * @param selectColor 新颜色值（ARGB）
     */
    public void setSelectColor(int selectColor) {

        // The same value does nothing. Example: with no attributes selectColor starts at 0, so
        // setSelectColor(0) leaves icons and frames as inflated.
        if (this.selectColor != selectColor) {
            this.selectColor = selectColor;
            firstIcon.setColorFilter(selectColor);
            secondIcon.setColorFilter(selectColor);

            colorSelector.setSelectedColor(selectColor);

            firstFrame.setStrokeColor(ColorStateList.valueOf(selectColor));
            secondFrame.setStrokeColor(ColorStateList.valueOf(selectColor));

        }

    }

    /**
     * 编程方式设置选中样式，并控制预览区的显示/隐藏。
     *
     * @param selectStyle 样式索引（0 或 1）
     */
    public void setSelectStyle(int selectStyle) {

        // Changes made here never notify styleSelectedListener; only onClick does, and any value
        // other than 0 shows the second frame.
        if (this.selectStyle != selectStyle) {
            this.selectStyle = selectStyle;
            //控制显示哪个样式
            if (selectStyle == 0) {
                firstFrame.setVisibility(View.VISIBLE);
                secondFrame.setVisibility(View.GONE);
            } else {
                secondFrame.setVisibility(View.VISIBLE);
                firstFrame.setVisibility(View.GONE);
            }
        }
    }

}
