/*
 * Binds one TopicBean to a layout with three product slots: products 0, 1 and 2 of the topic's
 * product list feed the left, center and right groups. Each group is visible only when the list is
 * long enough to reach its index. setBean and invalidateAll set dirty bits under the instance lock
 * and request a rebind. executeBindings then takes and clears those bits, reads the topic name and
 * up to three products, works out visibility and prefixed price texts, and writes every bound view
 * in one pass. The two buttons are located but never written.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvirex.dutyfreeshopping.R;

public class ItemCollectsubjectBindingImpl extends ItemCollectsubjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons have ids but no binding expressions, so they are found by id and get the
        // last slots, 23 and 24, after the 23 tagged views in slots 0 to 22.
        sViewsWithIds.put(R.id.button_UnCollect, 23);
        sViewsWithIds.put(R.id.button_Share, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectsubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 25: one root, 22 bound views and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemCollectsubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at its slot. The order follows the base
        // constructor's parameters, so the slots are not sequential; for example, the left image
        // is slot 3, the center image slot 10 and the right image slot 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the mapping tags on all 23 tagged views, including the root; the buttons in slots
        // 23 and 24 carry none.
        this.ivCenterItemImage.setTag(null);
        this.ivLeftItemImage.setTag(null);
        this.ivRightItemImage.setTag(null);
        this.layoutCenter.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        // The base class has no field for the root LinearLayout, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDollarCenter.setTag(null);
        this.tvDollarDCenter.setTag(null);
        this.tvDollarDLeft.setTag(null);
        this.tvDollarDRight.setTag(null);
        this.tvDollarLeft.setTag(null);
        this.tvDollarRight.setTag(null);
        this.tvRmbCenter.setTag(null);
        this.tvRmbDCenter.setTag(null);
        this.tvRmbDLeft.setTag(null);
        this.tvRmbDRight.setTag(null);
        this.tvRmbLeft.setTag(null);
        this.tvRmbRight.setTag(null);
        this.tvTitleCenter.setTag(null);
        this.tvTitleItemImage.setTag(null);
        this.tvTitleLeft.setTag(null);
        this.tvTitleRight.setTag(null);
        // setRootTag lets the binding be recovered from its root view, and invalidateAll, called
        // after every field is set, schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind and overwrites the all-ones start value.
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
        // Only variable id 1 is accepted. Other ids return false, and a value that is not a
        // TopicBean throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.norvirex.dutyfreeshopping.repository.model.Subject.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norvirex.dutyfreeshopping.repository.model.Subject.TopicBean Bean) {
        // The bean is stored before bit 0x1 is set, so the scheduled pass sees the new topic.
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
        // The switch has no cases, so field changes are ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step lets a setBean call made during the
            // pass leave fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvirex.dutyfreeshopping.repository.model.Subject.TopicBean Bean = mBean;
        java.lang.String beanTopicName = null;
        java.util.ArrayList<com.norvirex.dutyfreeshopping.repository.model.Product> beanProduct = null;
        int beanProductSize = 0;
        com.norvirex.dutyfreeshopping.repository.model.Product beanProduct0 = null;
        com.norvirex.dutyfreeshopping.repository.model.Product beanProduct1 = null;
        com.norvirex.dutyfreeshopping.repository.model.Product beanProduct2 = null;
        boolean beanProductSizeGt0 = false;
        boolean beanProductSizeGt1 = false;
        boolean beanProductSizeGt2 = false;
        int beanProductSizeGt0Visibility = 0;
        int beanProductSizeGt1Visibility = 0;
        int beanProductSizeGt2Visibility = 0;
        java.lang.String beanProduct0Price = null;
        java.lang.String beanProduct0PriceRMB = null;
        java.lang.String beanProduct0ProductName = null;
        java.lang.String beanProduct0Dollar = null;
        java.lang.String beanProduct0Rmb = null;
        java.util.List<java.lang.String> beanProduct0Images = null;
        java.lang.String beanProduct0Images0 = null;
        java.lang.String stringbeanProduct0Dollar = null;
        java.lang.String stringbeanProduct0Rmb = null;
        java.lang.String beanProduct1Price = null;
        java.lang.String beanProduct1PriceRMB = null;
        java.lang.String beanProduct1ProductName = null;
        java.lang.String beanProduct1Dollar = null;
        java.lang.String beanProduct1Rmb = null;
        java.util.List<java.lang.String> beanProduct1Images = null;
        java.lang.String beanProduct1Images0 = null;
        java.lang.String stringbeanProduct1Dollar = null;
        java.lang.String stringbeanProduct1Rmb = null;
        java.lang.String beanProduct2Price = null;
        java.lang.String beanProduct2PriceRMB = null;
        java.lang.String beanProduct2ProductName = null;
        java.lang.String beanProduct2Dollar = null;
        java.lang.String beanProduct2Rmb = null;
        java.util.List<java.lang.String> beanProduct2Images = null;
        java.lang.String beanProduct2Images0 = null;
        java.lang.String stringbeanProduct2Dollar = null;
        java.lang.String stringbeanProduct2Rmb = null;

        // Either bit 0x1 (bean changed) or bit 0x2 (full rebind) triggers recomputation. A null
        // bean or a null product list leaves the size at 0 and all three products null, so every
        // group becomes INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.topicName
                    beanTopicName = Bean.getTopicName();
                    // read bean.product
                    beanProduct = Bean.getProduct();
                }


                // getFromList returns null for an index past the end of the list. With two
                // products, product2 is null while products 0 and 1 are read.
                if (beanProduct != null) {
                    // read bean.product.size()
                    beanProductSize = beanProduct.size();
                    // read getFromList(bean.product, 2)
                    beanProduct2 = getFromList(beanProduct, 2);
                    // read getFromList(bean.product, 1)
                    beanProduct1 = getFromList(beanProduct, 1);
                    // read getFromList(bean.product, 0)
                    beanProduct0 = getFromList(beanProduct, 0);
                }


                // read (bean.product.size()) > (0)
                beanProductSizeGt0 = (beanProductSize) > (0);
                // read (bean.product.size()) > (1)
                beanProductSizeGt1 = (beanProductSize) > (1);
                // read (bean.product.size()) > (2)
                beanProductSizeGt2 = (beanProductSize) > (2);
            // Each size test sets one bit of a pair in the local flags: 0x80 or 0x40 for more than
            // 0 products, 0x20 or 0x10 for more than 1, and 0x8 or 0x4 for more than 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanProductSizeGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanProductSizeGt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanProductSizeGt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A product's getters are read only when that product exists; for an absent slot,
                // all six values stay null.
                if (beanProduct2 != null) {
                    // read bean.product[2].price
                    beanProduct2Price = beanProduct2.getPrice();
                    // read bean.product[2].priceRMB
                    beanProduct2PriceRMB = beanProduct2.getPriceRMB();
                    // read bean.product[2].images
                    beanProduct2Images = beanProduct2.getImages();
                    // read bean.product[2].productName
                    beanProduct2ProductName = beanProduct2.getProductName();
                    // read bean.product[2].dollar
                    beanProduct2Dollar = beanProduct2.getDollar();
                    // read bean.product[2].rmb
                    beanProduct2Rmb = beanProduct2.getRmb();
                }
                if (beanProduct1 != null) {
                    // read bean.product[1].rmb
                    beanProduct1Rmb = beanProduct1.getRmb();
                    // read bean.product[1].productName
                    beanProduct1ProductName = beanProduct1.getProductName();
                    // read bean.product[1].priceRMB
                    beanProduct1PriceRMB = beanProduct1.getPriceRMB();
                    // read bean.product[1].images
                    beanProduct1Images = beanProduct1.getImages();
                    // read bean.product[1].price
                    beanProduct1Price = beanProduct1.getPrice();
                    // read bean.product[1].dollar
                    beanProduct1Dollar = beanProduct1.getDollar();
                }
                if (beanProduct0 != null) {
                    // read bean.product[0].price
                    beanProduct0Price = beanProduct0.getPrice();
                    // read bean.product[0].dollar
                    beanProduct0Dollar = beanProduct0.getDollar();
                    // read bean.product[0].productName
                    beanProduct0ProductName = beanProduct0.getProductName();
                    // read bean.product[0].rmb
                    beanProduct0Rmb = beanProduct0.getRmb();
                    // read bean.product[0].images
                    beanProduct0Images = beanProduct0.getImages();
                    // read bean.product[0].priceRMB
                    beanProduct0PriceRMB = beanProduct0.getPriceRMB();
                }


                // read (bean.product.size()) > (0) ? View.VISIBLE : View.INVISIBLE
                beanProductSizeGt0Visibility = beanProductSizeGt0 ? View.VISIBLE : View.INVISIBLE;
                // read (bean.product.size()) > (1) ? View.VISIBLE : View.INVISIBLE
                beanProductSizeGt1Visibility = beanProductSizeGt1 ? View.VISIBLE : View.INVISIBLE;
                // read (bean.product.size()) > (2) ? View.VISIBLE : View.INVISIBLE
                beanProductSizeGt2Visibility = beanProductSizeGt2 ? View.VISIBLE : View.INVISIBLE;
                // read ("$") + (bean.product[2].dollar)
                stringbeanProduct2Dollar = ("$") + (beanProduct2Dollar);
                // read ("¥") + (bean.product[2].rmb)
                stringbeanProduct2Rmb = ("¥") + (beanProduct2Rmb);
                // read ("¥") + (bean.product[1].rmb)
                stringbeanProduct1Rmb = ("¥") + (beanProduct1Rmb);
                // read ("$") + (bean.product[1].dollar)
                stringbeanProduct1Dollar = ("$") + (beanProduct1Dollar);
                // read ("$") + (bean.product[0].dollar)
                stringbeanProduct0Dollar = ("$") + (beanProduct0Dollar);
                // read ("¥") + (bean.product[0].rmb)
                stringbeanProduct0Rmb = ("¥") + (beanProduct0Rmb);


                // Only the first image URL of each product is used, and an empty image list yields
                // null for that slot.
                if (beanProduct2Images != null) {
                    // read getFromList(bean.product[2].images, 0)
                    beanProduct2Images0 = getFromList(beanProduct2Images, 0);
                }
                if (beanProduct1Images != null) {
                    // read getFromList(bean.product[1].images, 0)
                    beanProduct1Images0 = getFromList(beanProduct1Images, 0);
                }
                if (beanProduct0Images != null) {
                    // read getFromList(bean.product[0].images, 0)
                    beanProduct0Images0 = getFromList(beanProduct0Images, 0);
                }
        }

        // Views are written only when one of the two dirty bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // Product 1 goes to the center, product 0 to the left and product 2 to the right,
                // so the left, center, right order matches list indexes 0, 1, 2.
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.setImageUrl(this.ivCenterItemImage, beanProduct1Images0);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.setImageUrl(this.ivLeftItemImage, beanProduct0Images0);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.setImageUrl(this.ivRightItemImage, beanProduct2Images0);
                // With two products, left and center are VISIBLE and right is INVISIBLE. INVISIBLE
                // keeps the slot's space, so the shown groups do not shift.
                this.layoutCenter.setVisibility(beanProductSizeGt1Visibility);
                this.layoutLeft.setVisibility(beanProductSizeGt0Visibility);
                this.layoutRight.setVisibility(beanProductSizeGt2Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollarCenter, stringbeanProduct1Dollar);
                // The discount adapters receive the raw price strings, not the "$" or "¥" prefixed
                // texts.
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountDollar(this.tvDollarDCenter, beanProduct1Price);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountDollar(this.tvDollarDLeft, beanProduct0Price);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountDollar(this.tvDollarDRight, beanProduct2Price);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollarLeft, stringbeanProduct0Dollar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollarRight, stringbeanProduct2Dollar);
                // For a slot past the list end, the texts are still set, and a null rmb
                // concatenates to "¥null"; that slot's container is INVISIBLE at the same time.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRmbCenter, stringbeanProduct1Rmb);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountRMB(this.tvRmbDCenter, beanProduct1PriceRMB);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountRMB(this.tvRmbDLeft, beanProduct0PriceRMB);
                com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt.discountRMB(this.tvRmbDRight, beanProduct2PriceRMB);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRmbLeft, stringbeanProduct0Rmb);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRmbRight, stringbeanProduct2Rmb);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCenter, beanProduct1ProductName);
                // The topic name is the only text in this pass that does not come from a product.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleItemImage, beanTopicName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleLeft, beanProduct0ProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRight, beanProduct2ProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
