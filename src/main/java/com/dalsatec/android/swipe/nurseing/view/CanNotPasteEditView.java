/*
 * An EditText that blocks clipboard use in two ways: init removes the long-press and selection
 * routes to the text menu, and onTextContextMenuItem drops copy, cut and paste if one of them is
 * still asked for.
 */
package com.dalsatec.android.swipe.nurseing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input that offers no copy, cut or paste menu and ignores those commands, so a password can
 * only be typed.
 */
public class CanNotPasteEditView extends AppCompatEditText {

    public CanNotPasteEditView(Context context) {
        super(context);
        init();
    }

    public CanNotPasteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CanNotPasteEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLongClickable(false);
        setTextIsSelectable(false);
        // onCreateActionMode returning false cancels the selection action mode before it shows, so
        // no copy/cut/paste bar appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // These commands return false without reaching the base class, so they do nothing; every
        // other command, such as select all, works as usual.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText
                || id == android.R.id.cut || id == android.R.id.copy) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
