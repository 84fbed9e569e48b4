/*
 * Makes the "用户协议" and "隐私协议" phrases in the privacy text tappable, each opening its agreement
 * page in an in-app web view. setClickSpan wraps each phrase in an HTML anchor and lets Html turn
 * them into URLSpans. It then rebuilds the text with a MyClickSpan over each URLSpan's range, so
 * taps go through the router and not to the default link handler. The single instance comes from a
 * holder class created on first use.
 */
package com.renvelia.collage.business.launch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.common.router.RouterUtil;

public class PrivacySpanBiz {
    public static PrivacySpanBiz getInstance() {
        return PrivacySpanBiz.InnerClass.instance;
    }
    /**
     * @describe :处理 textview 文字部分带颜色的点击事件
     */
    public void setClickSpan(Context context, TextView tv) {
        // replace changes every occurrence of each phrase, and each anchor's href is the phrase
        // itself, which MyClickSpan.onClick later matches.
        tv.setText(Html.fromHtml(
                context.getString(R.string.privacy_text)
                        .replace("用户协议", "<a href=\"用户协议\">用户协议</a>")
                        .replace("隐私协议", "<a href=\"隐私协议\">隐私协议</a>")));
        //本句使超链接可以点击或者说有焦点
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        //对方文本修饰 若原来有相应的格式会被移除
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // The copy keeps the characters, and the span positions below are read from sp because
            // clearSpans empties the copy.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            //原Span清除
            style.clearSpans();
            for (URLSpan url : urls) {
                //可定制多个
                MyClickSpan myURLSpan = new MyClickSpan(context, url.getURL());
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        } else {
            //如果没有跳转用户方的必要需求,文本原样显示即可
            tv.setText(text);
        }
        //可以且必须将高亮色块透明化[默认灰色]
        tv.setHighlightColor(0);
    }
    //可定制文本点击事件
    class MyClickSpan extends ClickableSpan {
        private Context context;
        private String url;

        public MyClickSpan(Context context, String url) {
            super();
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            //可根据URL内容处理对应地方的点击事件[协议/说明/..]
            switch (url) {
                // Case labels must equal the href values written in setClickSpan, or the tap falls
                // through to default and does nothing.
                case "用户协议":
                    RouterUtil.getInstance().toWebView(url,
                            "https://legal.example/html/agreement/reg2.html");
                    break;
                case "隐私协议":
                    RouterUtil.getInstance().toWebView(url,
                            "https://legal.example/html/agreement/yinshi2.html");
                    break;
                default:
                    break;
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Keeps the theme's link color but drops the underline and shadow that links get by
            // default.
            if (ds != null) {
                //设置文本颜色
                ds.setColor(ds.linkColor);
                //去掉下划线
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }
    }

    //定义单例
    private static class InnerClass {
        /**
         * The instance is created when InnerClass is first loaded, which is the first getInstance
         * call.
         */
        @SuppressLint("StaticFieldLeak")
        private static PrivacySpanBiz instance = new PrivacySpanBiz();
    }
}
