/*
 * Normalizes numeric text after each edit: a 0 goes before a leading dot, redundant leading zeros
 * go, and integer and decimal digits are capped at n and m, with -1 meaning no cap. Each pass
 * changes one character and Android then calls afterTextChanged again, so the rules repeat until
 * nothing changes.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

public class DecimalInputWatcher implements TextWatcher {

    private int maxIntegerDigits;
    private int maxDecimals;

    public DecimalInputWatcher(int n, int m) {
        this.maxIntegerDigits = n;
        this.maxDecimals = m;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private void normalizeNumber(Editable editable) {
        String strValue = editable.toString();
        int index = strValue.indexOf(".");
        if (index == 0) {
            editable.insert(0, "0");
            return;
        }
        if (strValue.equals("00")) {
            editable.delete(1, 2);
            return;
        } else if (strValue.startsWith("0") && strValue.length() > 1 && (index == -1 || index > 1)) {
            editable.delete(0, 1);
            return;
        }
        if (index < 0 && maxIntegerDigits == -1) {
            // 不限制整数位数
        } else if (index < 0 && maxIntegerDigits != -1) {
            if (strValue.length() > maxIntegerDigits) {
                // Removes the character at index n, not necessarily the one typed: with n 3,
                // "1234" becomes "123".
                editable.delete(maxIntegerDigits, maxIntegerDigits + 1);
            }
        } else {
            if (maxIntegerDigits != -1 && index > maxIntegerDigits) {
                editable.delete(maxIntegerDigits, maxIntegerDigits + 1);
                return;
            }
            int decimalLen = strValue.length() - index - 1;
            if (decimalLen > maxDecimals && maxDecimals != -1) {
                // With m 2, "1.234" has 3 decimals and loses index 4, giving "1.23".
                editable.delete(index + maxDecimals + 1, index + maxDecimals + 2);
            }
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        normalizeNumber(s);
    }
}
