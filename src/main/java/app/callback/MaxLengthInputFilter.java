/*
 * InputFilter capping text at maxLength chars: overflowing input is cut to fit or, when no room is
 * left, rejected with a throttled toast.
 */
package app.callback;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import app.util.StringUtils;
import com.dalsatec.android.swipe.nurseing.R;

public class MaxLengthInputFilter implements InputFilter {

    private final int maxLength;
    private String toastMessage;
    private Context context;

    public MaxLengthInputFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
        this.toastMessage = context.getResources().getString(R.string.inputmax) + maxLength;
    }
    private long lastClickTime = 0L;
    /**
     * @param maxLength 最大输入长度
     * @param context
     * @param string    自定义提示语
     */
    public MaxLengthInputFilter(int maxLength, Context context, String string) {
        this(maxLength, context);
        this.toastMessage = string;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is gone. Example: maxLength 5, dest "abcd" and "xyz"
        // inserted at the end give keep 1, so only "x" is returned.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            long clickTime = System.currentTimeMillis() / 1000;
            // Seconds, starting at 0: the first toast always shows, and later ones need a gap
            // above 3.
            if (clickTime - lastClickTime > 3) {
                if(!StringUtils.isEmpty(toastMessage)){
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                }
                // 设置新的点击时间
                lastClickTime = clickTime;
            }
            return "";
        } else if (keep >= end - start) {
            // null keeps the source unchanged, as the InputFilter contract allows.
            return null;
        } else {
            keep += start;
            // Steps back so a surrogate pair is never split; if that leaves nothing, the input is
            // dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
