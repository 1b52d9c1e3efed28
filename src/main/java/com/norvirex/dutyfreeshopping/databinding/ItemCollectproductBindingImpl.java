/*
 * Binds one Product to a row layout. The constructor finds the row's views, and then setBean or
 * invalidateAll sets dirty bits and asks for a rebind. After that, executeBindings reads the
 * product once and pushes its title, prefixed prices, raw discount prices, a check drawable and
 * the first image URL into the views. The mDirtyFlags field is shared between the setters and
 * executeBindings and is only read or written under the instance lock, so a bean set during a bind
 * pass leaves bits for another pass.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvirex.dutyfreeshopping.R;

public class ItemCollectproductBindingImpl extends ItemCollectproductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go after the bound ones, in slots 8 to
        // 11 of the array that mapBindings fills; slots 0 to 7 hold the views tagged for binding,
        // with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.unCollect, 10);
        sViewsWithIds.put(R.id.textView29, 11);
    }

    public ItemCollectproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 12 views indexed by
        // slot, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCollectproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the view class at its slot, and the argument order follows the base constructor's
        // parameters rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The binding tags are cleared only on the 8 tagged views in slots 0 to 7. setRootTag then
        // attaches this binding to the root so it can be recovered from that view.
        this.checkBox.setTag(null);
        this.dollar.setTag(null);
        this.dollarD.setTag(null);
        this.imageview.setTag(null);
        this.item.setTag(null);
        this.rmb.setTag(null);
        this.rmbD.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first bind only starts once every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; assigning it replaces any earlier bits, including
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false so the caller
        // knows it was not applied, and a value that is not a Product throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setBean((com.norvirex.dutyfreeshopping.repository.model.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvirex.dutyfreeshopping.repository.model.Product Bean) {
        // The reference is stored before bit 0x1 is set, so the scheduled pass reads the new
        // product.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 1 are told of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setBean call made while
            // views are being written leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanRmb = null;
        java.util.List<java.lang.String> beanImages = null;
        com.norvirex.dutyfreeshopping.repository.model.Product Bean = mBean;
        boolean beanSelect = false;
        java.lang.String beanDollar = null;
        java.lang.String stringbeanRmb = null;
        java.lang.String stringbeanDollar = null;
        java.lang.String beanPriceRMB = null;
        java.lang.String beanImages0 = null;
        android.graphics.drawable.Drawable beanSelectCheckBoxDrawable = null;
        java.lang.String beanProductName = null;

        // Mask 0x3 covers both the bean bit and the full-rebind bit, so either one triggers
        // recomputation. With a null bean every getter is skipped: beanSelect stays false and the
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.price
                    beanPrice = Bean.getPrice();
                    // read bean.rmb
                    beanRmb = Bean.getRmb();
                    // read bean.select
                    beanSelect = Bean.isSelect();
                    // read bean.dollar
                    beanDollar = Bean.getDollar();
                    // read bean.productName
                    beanProductName = Bean.getProductName();
                    // read bean.images
                    beanImages = Bean.getImages();
                    // read bean.priceRMB
                    beanPriceRMB = Bean.getPriceRMB();
                }
            // In the local copy of the flags, bit 0x8 marks the selected branch of the check
            // drawable and bit 0x4 marks the unselected branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("¥") + (bean.rmb)
                stringbeanRmb = ("¥") + (beanRmb);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), beanSelect ? R.drawable.ic_checked : R.drawable.ic_uncheck)
                beanSelectCheckBoxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), beanSelect ? R.drawable.ic_checked : R.drawable.ic_uncheck);
                // read ("$") + (bean.dollar)
                stringbeanDollar = ("$") + (beanDollar);



                // getFromList gives the first URL, or null for an empty list, so a product without
                // images passes null to setImageUrl.
                if (beanImages != null) {
                    // read getFromList(bean.images, 0)
                    beanImages0 = getFromList(beanImages, 0);
                }
        }

        // Views are written only when one of the two dirty bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanSelect false, so the unchecked drawable is shown.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkBox, beanSelectCheckBoxDrawable);
                // The text is "$" followed by the dollar string: a dollar of "12.50" shows
                // "$12.50", and Java string concatenation turns a null dollar into "$null".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dollar, stringbeanDollar);
                // The discount adapters receive the raw price and priceRMB strings, not the
                // prefixed texts.
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountDollar(this.dollarD, beanPrice);
                // Only the first entry of the product's image list reaches the image view.
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.setImageUrl(this.imageview, beanImages0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rmb, stringbeanRmb);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountRMB(this.rmbD, beanPriceRMB);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
