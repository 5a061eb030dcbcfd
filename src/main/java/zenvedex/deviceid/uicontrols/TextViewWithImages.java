package zenvedex.deviceid.uicontrols;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A TextView whose text may hold image tokens such as [img src=ic_more/]. */
public class TextViewWithImages extends TextView {
    private static final Pattern IMAGE_TOKEN = Pattern.compile("\\[img src=([a-zA-Z0-9_]+)/\\]");

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The text with each token that names a drawable replaced by that drawable. */
    public Spannable getTextWithImages(String text) {
        Context context = getContext();
        Spannable spannable = new SpannableString(text);
        Matcher matcher = IMAGE_TOKEN.matcher(text);
        while (matcher.find()) {
            int id = context.getResources().getIdentifier(matcher.group(1), "drawable", context.getPackageName());
            if (id != 0) {
                spannable.setSpan(new ImageSpan(context, id), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
