/*
 * Caps the byte length of an EditText's text, counted by String.getBytes in the default charset,
 * and forwards every event to a wrapped TextWatcher. beforeTextChanged must run first: it stores
 * the bytes that will survive the edit, and onTextChanged then trims only the inserted run to the
 * remaining budget and writes the text back.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxByteLengthWatcher implements TextWatcher {
    private TextWatcher delegate;
    private int lastByteLength;//监听whatcher的上一次的文本字节长度
    private int maxBytes = 0;//输入框最大的容纳字节大小
    private boolean selfChanging = false;//是否是自定义改变editview的值
    private EditText editText;

    public MaxByteLengthWatcher(EditText editText, TextWatcher delegate, int maxBytes) {
        this.delegate = delegate;
        this.editText = editText;
        // A limit of 0 or less becomes 0, which leaves no budget, so every insertion is dropped.
        this.maxBytes = maxBytes <= 0 ? 0 : maxBytes;
        this.lastByteLength = 0;
        selfChanging = false;
    }

    /**
     * @param valueStr 新输入的文本
     * @param byteLen  需要限制的字节长度
     * @desc:截取字符串，使其字节长度不超过byteLen
     */
    public String truncateToBytes(String valueStr, int byteLen) {
        // With a UTF-8 default charset, "ab中" (5 bytes) and byteLen 3 come back as "ab".
        if (valueStr == null || byteLen <= 0) {
            return "";
        }
        // Drops one char at a time until the byte length is at most byteLen, so the result
        // holds at most byteLen bytes.
        while (valueStr.getBytes().length > byteLen) {
            valueStr = valueStr.substring(0, valueStr.length() - 1);
        }
        return valueStr;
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
        // For a replacement, only the text outside the replaced range counts as used. Otherwise the
        // whole old text counts.
        if(count>0 && after>0){
            CharSequence startStr = s.subSequence(0,start);
            CharSequence endStr = s.subSequence(start + count, s.length());
            lastByteLength = (startStr.toString() + endStr).getBytes().length;
        }else {
            lastByteLength = s.toString().getBytes().length;
        }
        if (delegate != null) {
            delegate.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            if (count > 0 && !selfChanging) {
                CharSequence startStr = s.subSequence(0, start);
                CharSequence needCheckLenStr = s.subSequence(start, start + count);
                CharSequence endStr = s.subSequence(start + count, s.length());
                String firstResultStr = startStr.toString();
                // Goes negative if the kept text already exceeds maxBytes; truncateToBytes then
                // returns "" and the insertion is dropped. Example: maxBytes 10, 8 bytes kept, and
                // "xyz" typed at the end give a budget of 2, so only "xy" stays.
                int needCheckBtLen = maxBytes - lastByteLength;
                needCheckLenStr = truncateToBytes(needCheckLenStr.toString(), needCheckBtLen);
                String restulValueStr = firstResultStr + needCheckLenStr + endStr;
                if(!restulValueStr.equals(s.toString())){
                    // Set before setText so that any nested onTextChanged it causes skips
                    // trimming.
                    selfChanging = true;
                    editText.setText(restulValueStr);
                    int needChangeLeg = firstResultStr.length() + needCheckLenStr.length();
                    int txtLength = editText.getText().length();
                    // setSelection throws for an index past the end, so the cursor position is
                    // clamped.
                    if (needChangeLeg > txtLength) {
                        needChangeLeg = txtLength;
                    }
                    editText.setSelection(needChangeLeg);
                }
            }
        }
        // Cleared after each pass so the flag covers only one setText.
        selfChanging = false;
        if (delegate != null) {
            delegate.onTextChanged(s, start, before, count);
        }
    }
}
