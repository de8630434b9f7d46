/*
 * Restricts an EditText to the character classes chosen by a bit mask, and wraps another
 * TextWatcher. Each onTextChanged strips disallowed characters, writes the result back with the
 * cursor at the end, then forwards to the delegate; the other two events pass straight through.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CharTypeFilterWatcher implements TextWatcher {

    private TextWatcher delegate;
    private EditText editText;
    /**
     * Bits: 0x01 digits, 0x02 ASCII letters, 0x04 the listed symbols, 0x08 the CJK range.
     */
    private int allowedTypes;

    public CharTypeFilterWatcher(EditText editText, TextWatcher watcher, int types) {
        this.delegate = watcher;
        this.editText = editText;
        allowedTypes = types;
    }

    private static String filterByTypes(String input, int types) throws PatternSyntaxException {
        // The class is negated, so whatever it matches is removed: types 3 gives [^0-9a-zA-Z] and
        // turns "a1!" into "a1".
        StringBuffer regex = new StringBuffer();
        regex.append("[^");
        if ((types & 0x01) > 0) {
            regex.append("0-9");
        }
        if ((types & 0x02) > 0) {
            regex.append("a-zA-Z");
        }
        if ((types & 0x04) > 0) {
            regex.append("@!#%^&~_\\-\\.");
        }
        if ((types & 0x08) > 0) {
            regex.append("\u4e00-\u9fa5");//汉字
        }
        regex.append("]");
        Pattern pattern = Pattern.compile(regex.toString());
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll("").trim();
    }

    private static boolean applyTypeFilter(EditText editText, int types) {
        String src = editText.getText().toString();
        String filter = filterByTypes(src, types);
        // If this watcher is on the same field, setText re-enters onTextChanged; that pass strips
        // nothing, returns false and ends the recursion.
        if (!src.equals(filter)) {
            editText.setText(filter);
            editText.setSelection(editText.getText().length());
            return true;
        }
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (delegate != null) {
            delegate.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        if (delegate != null) {
            delegate.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // After a rewrite the delegate sees the new text with start at its end and zero counts.
        if (applyTypeFilter(editText, allowedTypes)) {
            s = editText.getText().toString();
            start = s.length();
            before = 0;
            count = 0;
        }
        if (delegate != null) {
            delegate.onTextChanged(s, start, before, count);
        }
    }
}
