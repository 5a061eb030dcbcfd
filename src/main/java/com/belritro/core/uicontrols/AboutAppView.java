package com.belritro.core.uicontrols;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belritro.core.Layouts;
import com.belritro.core.Strings;
import com.belritro.core.ViewIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AboutAppView extends LinearLayout {
    /**
     * Kept from initViews so setAppName can load string resources later.
     */
    private Context context;
    private TextView versionView;
    private TextView copyRightView;
    private TextView openSourceView;
    private TextView licenseView;
    
    public AboutAppView(Context context) {
        super(context);
        initViews(context);
    }

    public AboutAppView(Context context, AttributeSet attrs){
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflating with this as the root attaches the children directly to this layout; the
     * findViewById lookups must come after it or they return null.
     */
    private void initViews(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(Layouts.layout_about, this);
        this.context = context;

        setOrientation(VERTICAL);
        versionView = findViewById(ViewIds.tvVersion);
        copyRightView = findViewById(ViewIds.tvCopyRight);
        openSourceView = findViewById(ViewIds.tvOpenSource);
        licenseView = findViewById(ViewIds.tvLicense);
    }

    public void setVersion(String ver){
        if (versionView != null){
            versionView.setText(ver);
        }
    }

    public void setAppName(String appName){
        // Null or empty names return early, leaving both text views unchanged.
        if (TextUtils.isEmpty(appName)) {return;}

        if (copyRightView != null){
            String str = String.format(context.getString(Strings.str_copyright), appName, appName);

            // Highlight every occurrence of the app name, matched literally
            SpannableString ss = new SpannableString(str);
            // Quoting makes regex characters literal, so a name like A+B matches only the text A+B
            // rather than AB or AAB.
            Pattern p = Pattern.compile(Pattern.quote(appName));
            Matcher matcher = p.matcher(str);
            while(matcher.find()){
                ss.setSpan(new ForegroundColorSpan(Color.WHITE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String strBold = context.getString(Strings.str_logo);
            // Only the first occurrence is colored; a missing string gives -1 and is skipped.
            int index = str.indexOf(strBold);
            if (index >= 0) {
                ss.setSpan(new ForegroundColorSpan(Color.WHITE), index, index + strBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            strBold = context.getString(Strings.str_dev_name);
            index = str.indexOf(strBold);
            if (index >= 0) {
                ss.setSpan(new ForegroundColorSpan(Color.WHITE), index, index + strBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            copyRightView.setText(ss);
        }
        // The open-source text gets the name once and no color spans.
        if (openSourceView != null){
            String str = String.format(context.getString(Strings.str_opensource), appName);
            openSourceView.setText(str);
        }
    }

    /**
     * Without a license view the listener is dropped.
     */
    public void setOnLicenseClickListener(View.OnClickListener listener){
        if (licenseView != null){
            licenseView.setOnClickListener(listener);
        }
    }
}
