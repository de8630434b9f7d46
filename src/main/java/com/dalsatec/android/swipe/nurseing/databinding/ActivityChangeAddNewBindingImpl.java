/*
 * Binds a ChangeAddBean both ways to fifteen text views and routes clicks on five views to a
 * SubmitHandler. Setting the bean registers it for property callbacks, and handleBeanChange turns
 * each callback into one bit of mDirtyFlags. requestRebind later runs executeBindings, which calls
 * only the getters whose bits are set and writes the results into their views. In the other
 * direction, each InverseBindingListener copies a view's text into the matching bean setter after
 * the text changes. Bit 0x20000 marks a full rebind: it attaches every watcher and click listener
 * and refreshes every view.
 */
package com.dalsatec.android.swipe.nurseing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean;

import app.click.ClickListener;

public class ActivityChangeAddNewBindingImpl extends ActivityChangeAddNewBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing beyond this layout's own views to
        // resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fading_back is found by its android:id rather than by a binding tag and lands in slot
        // 21, which the constructor casts to the ConstraintLayout handed to the base class.
        sViewsWithIds.put(R.id.fading_back, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFive;
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;

    /**
     * Reverse path for shiZhuDujuZhangzheEdit: after a text change it stores the text via
     * setShiZhuDujuZhangzheShu. The view field is read when onChange runs, not when this
     * initializer runs, so the constructor has already assigned it. The forward path is property
     * 55 → bit 0x100 → mask 0x20101.
     */
    private InverseBindingListener shiZhuDujuZhangzheListener =new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(shiZhuDujuZhangzheEdit);
            // mBean is read once into a local so the null check and the setter call see the same
            // bean even if setBean runs in between.
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            // With no bean bound, the new text lives only in the view and is lost on the next full
            // rebind.
            if (beanJavaLangObjectNull) {
                bean.setShiZhuDujuZhangzheShu(textString);
            }
        }
    };
    /**
     * Copies linZhufangYuliuEdit text into setLinZhufangYuliu. When the bean reports property 36,
     * bit 0x200 is set, and mask 0x20201 writes getLinZhufangYuliu back to the same view.
     */
    private InverseBindingListener linZhufangYuliuListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(linZhufangYuliuEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setLinZhufangYuliu(textString);
            }
        }
    };
    /**
     * Stores duiJiangJiEdit text via setDuiJiangJi; the matching return path is property 36's
     * neighbour id 22, bit 0x400, mask 0x20401.
     */
    private InverseBindingListener duiJiangJiListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(duiJiangJiEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setDuiJiangJi(textString);
            }
        }
    };
    /**
     * Example: typing in yaoShiEdit calls setYaoShi. If the bean then reports property 69, bit
     * 0x800 is set, mask 0x20801 rereads getYaoShi, and setText skips the view because its text
     * already matches.
     */
    private InverseBindingListener yaoShiListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(yaoShiEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setYaoShi(textString);
            }
        }
    };
    /**
     * Pushes yiKaTongEdit text into setYiKaTong; the bean's property 70 maps back to bit 0x1000
     * and mask 0x21001.
     */
    private InverseBindingListener yiKaTongListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(yiKaTongEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setYiKaTong(textString);
            }
        }
    };
    /**
     * Pushes xueYaJiEdit text into setXueYaJi; property 68 maps back to bit 0x2000 and mask
     * 0x22001.
     */
    private InverseBindingListener xueYaJiListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(xueYaJiEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setXueYaJi(textString);
            }
        }
    };
    /**
     * Pushes jinJiBeiYongJinEdit text into setJinJiBeiYongJin; property 35 maps back to bit 0x4000
     * and mask 0x24001.
     */
    private InverseBindingListener jinJiBeiYongJinListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(jinJiBeiYongJinEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setJinJiBeiYongJin(textString);
            }
        }
    };
    /**
     * Pushes otherEdit text into setOther; property 47 maps back to bit 0x8000 and mask 0x28001.
     */
    private InverseBindingListener otherListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(otherEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setOther(textString);
            }
        }
    };
    /**
     * Pushes contentEdit text into setContent; property 13 maps back to bit 0x10000, the highest
     * per-property bit, and mask 0x30001.
     */
    private InverseBindingListener contentListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(contentEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setContent(textString);
            }
        }
    };
    /**
     * dateText is a plain TextView, so this watcher fires on programmatic setText as well,
     * including the one executeBindings makes for property 16 (bit 0x4, mask 0x20005). The string
     * written back to setDate is then the one just read from getDate.
     */
    private InverseBindingListener dateListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(dateText);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setDate(textString);
            }
        }
    };
    /**
     * Pushes ruZhuHuShuEdit text into setRuZhuHuShu; property 53 maps back to bit 0x8 and mask
     * 0x20009.
     */
    private InverseBindingListener ruZhuHuShuListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ruZhuHuShuEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setRuZhuHuShu(textString);
            }
        }
    };
    /**
     * Pushes zhangZheZongShuEdit text into setZhangZheZongShu; property 73 maps back to bit 0x10
     * and mask 0x20011.
     */
    private InverseBindingListener zhangZheZongShuListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(zhangZheZongShuEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setZhangZheZongShu(textString);
            }
        }
    };
    /**
     * Pushes duJuZheZongShuEdit text into setDuJuZheZongShu; property 21 maps back to bit 0x20 and
     * mask 0x20021.
     */
    private InverseBindingListener duJuZheZongShuListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(duJuZheZongShuEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setDuJuZheZongShu(textString);
            }
        }
    };
    /**
     * Pushes shiZhuHushuEdit text into setShiZhuHushu; property 56 maps back to bit 0x40 and mask
     * 0x20041.
     */
    private InverseBindingListener shiZhuHushuListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(shiZhuHushuEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setShiZhuHushu(textString);
            }
        }
    };
    /**
     * Pushes shiZhuZhangzheZongshuEdit text into setShiZhuZhangzheZongshu; property 57 maps back
     * to bit 0x80 and mask 0x20081.
     */
    private InverseBindingListener shiZhuZhangzheZongshuListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(shiZhuZhangzheZongshuEdit);
            ChangeAddBean bean = mBean;
            boolean beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setShiZhuZhangzheZongshu(textString);
            }
        }
    };
    /**
     * Bit layout: 0x1 is a new or wholly changed bean, 0x2 a new click handler, 0x4 through
     * 0x10000 one bean property each, and 0x20000 a full rebind. The initial -1 (all bits) lasts
     * only until the constructor's invalidateAll assigns 0x20000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.EditText shiZhuDujuZhangzheEdit;
    @NonNull
    private final android.widget.EditText linZhufangYuliuEdit;
    @NonNull
    private final android.widget.EditText duiJiangJiEdit;
    @NonNull
    private final android.widget.EditText yaoShiEdit;
    @NonNull
    private final android.widget.EditText yiKaTongEdit;
    @NonNull
    private final android.widget.EditText xueYaJiEdit;
    @NonNull
    private final android.widget.EditText jinJiBeiYongJinEdit;
    @NonNull
    private final android.widget.EditText otherEdit;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final com.belririo.developer.module_base_style.BoldTextView firstActionText;
    @NonNull
    private final com.belririo.developer.module_base_style.BoldTextView secondActionText;
    @NonNull
    private final android.widget.ImageView actionImage;
    /**
     * The only non-EditText among the bound text views.
     */
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.EditText ruZhuHuShuEdit;
    @NonNull
    private final android.widget.EditText zhangZheZongShuEdit;
    @NonNull
    private final android.widget.EditText duJuZheZongShuEdit;
    @NonNull
    private final android.widget.EditText shiZhuHushuEdit;
    @NonNull
    private final android.widget.EditText shiZhuZhangzheZongshuEdit;

    /**
     * mapBindings walks root and fills a 22-slot array, indices 0 to 21. Tagged views go in by
     * their binding index and fading_back by sViewsWithIds; slot 0 is the root itself.
     */
    public ActivityChangeAddNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 covers only the bean, which setBean observes as local id 0. Slots
     * 21, 1 and 2 become the base class's constraintLayout, iconIv and submitTv.
     */
    private ActivityChangeAddNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (com.belririo.developer.module_base_style.BoldTextView) bindings[2]
            );
        // Clearing each tag removes the binding marker mapBindings used to locate that view.
        this.iconIv.setTag(null);
                this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.shiZhuDujuZhangzheEdit = (android.widget.EditText) bindings[10];
                this.shiZhuDujuZhangzheEdit.setTag(null);
                this.linZhufangYuliuEdit = (android.widget.EditText) bindings[11];
                this.linZhufangYuliuEdit.setTag(null);
                this.duiJiangJiEdit = (android.widget.EditText) bindings[12];
                this.duiJiangJiEdit.setTag(null);
                this.yaoShiEdit = (android.widget.EditText) bindings[13];
                this.yaoShiEdit.setTag(null);
                this.yiKaTongEdit = (android.widget.EditText) bindings[14];
                this.yiKaTongEdit.setTag(null);
                this.xueYaJiEdit = (android.widget.EditText) bindings[15];
                this.xueYaJiEdit.setTag(null);
                this.jinJiBeiYongJinEdit = (android.widget.EditText) bindings[16];
                this.jinJiBeiYongJinEdit.setTag(null);
                this.otherEdit = (android.widget.EditText) bindings[17];
                this.otherEdit.setTag(null);
                this.contentEdit = (android.widget.EditText) bindings[18];
                this.contentEdit.setTag(null);
                this.firstActionText = (com.belririo.developer.module_base_style.BoldTextView) bindings[19];
                this.firstActionText.setTag(null);
                this.secondActionText = (com.belririo.developer.module_base_style.BoldTextView) bindings[20];
                this.secondActionText.setTag(null);
                this.actionImage = (android.widget.ImageView) bindings[3];
                this.actionImage.setTag(null);
                this.dateText = (android.widget.TextView) bindings[4];
                this.dateText.setTag(null);
                this.ruZhuHuShuEdit = (android.widget.EditText) bindings[5];
                this.ruZhuHuShuEdit.setTag(null);
                this.zhangZheZongShuEdit = (android.widget.EditText) bindings[6];
                this.zhangZheZongShuEdit.setTag(null);
                this.duJuZheZongShuEdit = (android.widget.EditText) bindings[7];
                this.duJuZheZongShuEdit.setTag(null);
                this.shiZhuHushuEdit = (android.widget.EditText) bindings[8];
                this.shiZhuHushuEdit.setTag(null);
                this.shiZhuZhangzheZongshuEdit = (android.widget.EditText) bindings[9];
                this.shiZhuZhangzheZongshuEdit.setTag(null);
                this.submitTv.setTag(null);
        // Ties this binding to the root view so the library can look the binding up from it.
        setRootTag(root);
        // listeners
        clickListenerTwo = new ClickListener(this, 2);
        // Together with clickListenerTwo, these numbers match the views wired in executeBindings:
        // 1 iconIv, 2 submitTv, 3 actionImage, 4 firstActionText, 5 secondActionText; onClick
        // switches on the same numbers.
        clickListenerFive = new ClickListener(this, 5);
        clickListenerOne = new ClickListener(this, 1);
        clickListenerFour = new ClickListener(this, 4);
        clickListenerThree = new ClickListener(this, 3);
        // Schedules the first full bind. Until it runs, no watcher or click listener is attached
        // and the views show only what the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x20000, so
                // narrower pending bits add nothing to a full rebind.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler-only 0x2 that leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 29 are the ids setBean and setClickHandler pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (15 == variableId) {
            setBean((com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean) variable);
        }
        else if (29 == variableId) {
            setClickHandler((com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean Bean) {
        // Observes the new bean as local field 0, the single slot granted in the constructor, so
        // its callbacks arrive in onFieldChange; passing null just drops the registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new bean refreshes all fifteen views on the
            // next pass, and a null bean clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler ClickHandler) {
        // The handler is not observed: onClick reads mOnClickHandler at click time, so no view has
        // to be refreshed.
        this.mOnClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 appears in no mask of executeBindings; it only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, exists. Returning true lets the base class schedule a
        // rebind, while false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return handleBeanChange((com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean) object, fieldId);
        }
        return false;
    }
    // Maps a changed bean property id to the dirty flag of the view bound to it
    private boolean handleBeanChange(com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean Bean, int fieldId) {
        // Property id 0 stands for a change of the whole bean; setting 0x1 makes every getter run
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // date
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // ruZhuHuShu
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // zhangZheZongShu
            synchronized(this) {
                    // Example: a callback with fieldId 73 leaves dirtyFlags at 0x10. Of all masks
                    // only 0x20011 matches, so only getZhangZheZongShu is read and only
                    // zhangZheZongShuEdit is written, and the listener block is skipped.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // duJuZheZongShu
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // shiZhuHushu
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // shiZhuZhangzheZongshu
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // shiZhuDujuZhangzheShu
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // linZhufangYuliu
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // duiJiangJi
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // yaoShi
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // yiKaTong
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            // xueYaJi
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // jinJiBeiYongJin
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // other
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // content
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string stays null unless its bit is dirty and a bean is set. The read and the later
        // write of a property share one mask, so a view is written only in a pass that read its
        // value, and a null then clears that view.
        java.lang.String beanZhangZheZongShu = null;
        java.lang.String beanDuiJiangJi = null;
        java.lang.String beanContent = null;
        java.lang.String beanRuZhuHuShu = null;
        java.lang.String beanYaoShi = null;
        java.lang.String beanXueYaJi = null;
        java.lang.String beanYiKaTong = null;
        java.lang.String beanDate = null;
        java.lang.String beanOther = null;
        java.lang.String beanShiZhuDujuZhangzheShu = null;
        // One read of mBean so every getter in this pass uses the same bean even if setBean is
        // called meanwhile.
        com.dalsatec.android.swipe.nurseing.entity.changeNew.ChangeAddBean Bean = mBean;
        java.lang.String beanShiZhuHushu = null;
        java.lang.String beanDuJuZheZongShu = null;
        java.lang.String beanLinZhufangYuliu = null;
        java.lang.String beanJinJiBeiYongJin = null;
        java.lang.String beanShiZhuZhangzheZongshu = null;

        // 0x3fffd is every bit from 0x1 to 0x20000 except 0x2, so a change of only the click
        // handler skips all getter calls.
        if ((dirtyFlags & 0x3fffdL) != 0) {

                // Each mask is 0x20000 | 0x1 | the property's own bit; 0x20011 = full rebind, new
                // bean, or zhangZheZongShu changed.
                if ((dirtyFlags & 0x20011L) != 0 && Bean != null) {
                    // read bean.zhangZheZongShu
                    beanZhangZheZongShu = Bean.getZhangZheZongShu();
                }
                if ((dirtyFlags & 0x20401L) != 0 && Bean != null) {
                    // read bean.duiJiangJi
                    beanDuiJiangJi = Bean.getDuiJiangJi();
                }
                if ((dirtyFlags & 0x30001L) != 0 && Bean != null) {
                    // read bean.content
                    beanContent = Bean.getContent();
                }
                if ((dirtyFlags & 0x20009L) != 0 && Bean != null) {
                    // read bean.ruZhuHuShu
                    beanRuZhuHuShu = Bean.getRuZhuHuShu();
                }
                if ((dirtyFlags & 0x20801L) != 0 && Bean != null) {
                    // read bean.yaoShi
                    beanYaoShi = Bean.getYaoShi();
                }
                if ((dirtyFlags & 0x22001L) != 0 && Bean != null) {
                    // read bean.xueYaJi
                    beanXueYaJi = Bean.getXueYaJi();
                }
                if ((dirtyFlags & 0x21001L) != 0 && Bean != null) {
                    // read bean.yiKaTong
                    beanYiKaTong = Bean.getYiKaTong();
                }
                if ((dirtyFlags & 0x20005L) != 0 && Bean != null) {
                    // read bean.date
                    beanDate = Bean.getDate();
                }
                if ((dirtyFlags & 0x28001L) != 0 && Bean != null) {
                    // read bean.other
                    beanOther = Bean.getOther();
                }
                if ((dirtyFlags & 0x20101L) != 0 && Bean != null) {
                    // read bean.shiZhuDujuZhangzheShu
                    beanShiZhuDujuZhangzheShu = Bean.getShiZhuDujuZhangzheShu();
                }
                if ((dirtyFlags & 0x20041L) != 0 && Bean != null) {
                    // read bean.shiZhuHushu
                    beanShiZhuHushu = Bean.getShiZhuHushu();
                }
                if ((dirtyFlags & 0x20021L) != 0 && Bean != null) {
                    // read bean.duJuZheZongShu
                    beanDuJuZheZongShu = Bean.getDuJuZheZongShu();
                }
                if ((dirtyFlags & 0x20201L) != 0 && Bean != null) {
                    // read bean.linZhufangYuliu
                    beanLinZhufangYuliu = Bean.getLinZhufangYuliu();
                }
                if ((dirtyFlags & 0x24001L) != 0 && Bean != null) {
                    // read bean.jinJiBeiYongJin
                    beanJinJiBeiYongJin = Bean.getJinJiBeiYongJin();
                }
                if ((dirtyFlags & 0x20081L) != 0 && Bean != null) {
                    // read bean.shiZhuZhangzheZongshu
                    beanShiZhuZhangzheZongshu = Bean.getShiZhuZhangzheZongshu();
                }
        }
        // Only a full rebind wires listeners. setTextWatcher with null before/on/after callbacks
        // installs just the inverse listener, and the adapter replaces any watcher it added
        // earlier, so repeated full rebinds do not stack watchers.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.iconIv.setOnClickListener(clickListenerOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shiZhuDujuZhangzheEdit, null, null, null, shiZhuDujuZhangzheListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linZhufangYuliuEdit, null, null, null, linZhufangYuliuListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.duiJiangJiEdit, null, null, null, duiJiangJiListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yaoShiEdit, null, null, null, yaoShiListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yiKaTongEdit, null, null, null, yiKaTongListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.xueYaJiEdit, null, null, null, xueYaJiListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jinJiBeiYongJinEdit, null, null, null, jinJiBeiYongJinListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otherEdit, null, null, null, otherListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentListener);

            this.firstActionText.setOnClickListener(clickListenerFour);
            this.secondActionText.setOnClickListener(clickListenerFive);
            this.actionImage.setOnClickListener(clickListenerThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, dateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ruZhuHuShuEdit, null, null, null, ruZhuHuShuListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zhangZheZongShuEdit, null, null, null, zhangZheZongShuListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.duJuZheZongShuEdit, null, null, null, duJuZheZongShuListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shiZhuHushuEdit, null, null, null, shiZhuHushuListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shiZhuZhangzheZongshuEdit, null, null, null, shiZhuZhangzheZongshuListener);

            this.submitTv.setOnClickListener(clickListenerTwo);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. That
        // keeps the cursor in place while the user types and stops the inverse listener from
        // firing again on its own value.
        if ((dirtyFlags & 0x20101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiZhuDujuZhangzheEdit, beanShiZhuDujuZhangzheShu);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linZhufangYuliuEdit, beanLinZhufangYuliu);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duiJiangJiEdit, beanDuiJiangJi);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yaoShiEdit, beanYaoShi);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yiKaTongEdit, beanYiKaTong);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xueYaJiEdit, beanXueYaJi);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jinJiBeiYongJinEdit, beanJinJiBeiYongJin);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherEdit, beanOther);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, beanContent);
        }
        // A bean date change (property 16, bit 0x4) lands here; the resulting text change fires
        // dateListener, which stores the same string back.
        if ((dirtyFlags & 0x20005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, beanDate);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruZhuHuShuEdit, beanRuZhuHuShu);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhangZheZongShuEdit, beanZhangZheZongShu);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duJuZheZongShuEdit, beanDuJuZheZongShu);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiZhuHushuEdit, beanShiZhuHushu);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiZhuZhangzheZongshuEdit, beanShiZhuZhangzheZongshu);
        }
    }

    // Dispatches clicks by the id given to each ClickListener in the constructor
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copied to a local so a concurrent setClickHandler(null) cannot slip between the
                // check and the call; with no handler set the click is dropped.
                com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler clickHandler = mOnClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.goBack();
                }
                break;
            }
            // Ids 2 and 3 both call reloadAddrs, so submitTv and actionImage both pick the building.
            case 2: {
                com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler clickHandler = mOnClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.reloadAddrs();
                }
                break;
            }
            case 3: {
                com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler clickHandler = mOnClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.reloadAddrs();
                }
                break;
            }
            // Id 4 belongs to firstActionText.
            case 4: {
                com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler clickHandler = mOnClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.submitNormal();
                }
                break;
            }
            // Id 5 belongs to secondActionText.
            case 5: {
                com.dalsatec.android.swipe.nurseing.ui.manage.change.ChangeAddNewActivity.SubmitHandler clickHandler = mOnClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.submitQrCode();
                }
                break;
            }

        }
    }
}
