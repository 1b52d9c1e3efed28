/*
 * Fills a topic row that shows a title and up to three products. setBean stores a
 * Subject.TopicBean and sets a dirty bit, and executeBindings later reads the topic name and the
 * first three entries of its product list. Entries 0, 1 and 2 feed the left, center and right
 * columns with name, first image, dollar and RMB prices. A column is VISIBLE only when the list is
 * long enough to fill it, otherwise INVISIBLE. Dirty bits live in one long guarded by this
 * object's lock, and either 0x1 (new bean) or 0x2 (full invalidation) forces a full recompute.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.databindadapters.DataBindAdaptersKt;
import com.norvirex.dutyfreeshopping.repository.model.Product;
import com.norvirex.dutyfreeshopping.repository.model.Subject;

import java.util.ArrayList;
import java.util.List;

public class ItemBrowsesubjectBindingImpl extends ItemBrowsesubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two buttons need slots by resource id, 23 and 24; the 23 bound views reach
        // slots 0 to 22 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_UnBrowse, 23);
        sViewsWithIds.put(R.id.button_Share, 24);
    }
    /**
     * Slot 0, the row's root LinearLayout, which the base class exposes no field for.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBrowsesubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots in all: 0 to 22 for bound views, 23 and 24 for the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemBrowsesubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so buttonShare comes from slot 24 and buttonUnBrowse
        // from slot 23, then the images, column layouts and text views. Swapping two entries of
        // the same type would compile and run but bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            );
        // Clears the tags mapBindings used to find each bound view; the two buttons were found by
        // id and keep their tags.
        this.ivCenterItemImage.setTag(null);
        this.ivLeftItemImage.setTag(null);
        this.ivRightItemImage.setTag(null);
        this.layoutCenter.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        setRootTag(root);
        // Schedules the first pass so the columns get their visibility even before a topic is set;
        // with no topic the size stays 0 and all three columns become INVISIBLE.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidate bit 0x2, dropping any other pending bits, and requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setBean or invalidateAll call until the next executeBindings pass clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the topic and must be a Subject.TopicBean or null, or the cast throws. Other ids
     * return false, which tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((Subject.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the topic, sets bit 0x1 under the lock, notifies observers of property 1 and
     * schedules a rebind; the views update only on the next executeBindings.
     */
    @Override
    public void setBean(@Nullable Subject.TopicBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here triggers a partial rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes all three columns from the current bean. Example: a product list of 2 entries
     * gives size 2, so oneProducts and twoProducts are true and threeProducts is false. Left and
     * center become VISIBLE and right INVISIBLE, and because getFromList(list, 2) returns null,
     * the right column's text and image get no product data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits in one locked step so a setBean arriving during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Subject.TopicBean bean = mBean;
        java.lang.String beanTopicName = null;
        ArrayList<Product> beanProduct = null;
        int beanProductSize = 0;
        boolean oneProducts = false;
        boolean twoProducts = false;
        boolean threeProducts = false;
        Product product1 = null;
        Product product2 = null;
        Product product3 = null;
        java.lang.String product1Price = null;
        java.lang.String product1PriceRMB = null;
        java.lang.String product1ProductName = null;
        java.lang.String product1Rmb = null;
        java.lang.String product1Dollar = null;
        List<java.lang.String> product1Images = null;
        java.lang.String product1Image = null;
        java.lang.String product1RmbText = null;
        java.lang.String product1DollarText = null;
        java.lang.String product2Price = null;
        java.lang.String product2PriceRMB = null;
        java.lang.String product2ProductName = null;
        java.lang.String product2Rmb = null;
        java.lang.String product2Dollar = null;
        List<java.lang.String> product2Images = null;
        java.lang.String product2Image = null;
        java.lang.String product2RmbText = null;
        java.lang.String product2DollarText = null;
        java.lang.String product3Price = null;
        java.lang.String product3PriceRMB = null;
        java.lang.String product3ProductName = null;
        java.lang.String product3Rmb = null;
        java.lang.String product3Dollar = null;
        List<java.lang.String> product3Images = null;
        java.lang.String product3Image = null;
        java.lang.String product3RmbText = null;
        java.lang.String product3DollarText = null;
        int layoutLeftVisibility = 0;
        int layoutCenterVisibility = 0;
        int layoutRightVisibility = 0;

        // Bit 0x1 or 0x2 both mean the bean may have changed, so every column is rebuilt rather
        // than patched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.topicName
                    beanTopicName = bean.getTopicName();
                    // read bean.product
                    beanProduct = bean.getProduct();
                }


                // getFromList returns null for an index past the end, so reading indexes 0 to 2
                // also works for shorter lists, including an empty one; the absent products stay
                // null and their getters are skipped below.
                if (beanProduct != null) {
                    // read bean.product.size()
                    beanProductSize = beanProduct.size();
                    // read bean.product.get(2)
                    product3 = getFromList(beanProduct, 2);
                    // read bean.product.get(1)
                    product2 = getFromList(beanProduct, 1);
                    // read bean.product.get(0)
                    product1 = getFromList(beanProduct, 0);
                }


                // read bean.product.size() > 0
                oneProducts = (beanProductSize) > (0);
                // read bean.product.size() > 1
                twoProducts = (beanProductSize) > (1);
                // read bean.product.size() > 2
                threeProducts = (beanProductSize) > (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(oneProducts) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(twoProducts) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(threeProducts) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Each product's fields are read only when that slot holds a product, so an absent
                // slot leaves its column's strings and image list null.
                if (product3 != null) {
                    // read bean.product.get(2).price
                    product3Price = product3.getPrice();
                    // read bean.product.get(2).priceRMB
                    product3PriceRMB = product3.getPriceRMB();
                    // read bean.product.get(2).images
                    product3Images = product3.getImages();
                    // read bean.product.get(2).productName
                    product3ProductName = product3.getProductName();
                    // read bean.product.get(2).dollar
                    product3Dollar = product3.getDollar();
                    // read bean.product.get(2).rmb
                    product3Rmb = product3.getRmb();
                }
                if (product2 != null) {
                    // read bean.product.get(1).rmb
                    product2Rmb = product2.getRmb();
                    // read bean.product.get(1).productName
                    product2ProductName = product2.getProductName();
                    // read bean.product.get(1).priceRMB
                    product2PriceRMB = product2.getPriceRMB();
                    // read bean.product.get(1).images
                    product2Images = product2.getImages();
                    // read bean.product.get(1).price
                    product2Price = product2.getPrice();
                    // read bean.product.get(1).dollar
                    product2Dollar = product2.getDollar();
                }
                if (product1 != null) {
                    // read bean.product.get(0).price
                    product1Price = product1.getPrice();
                    // read bean.product.get(0).dollar
                    product1Dollar = product1.getDollar();
                    // read bean.product.get(0).productName
                    product1ProductName = product1.getProductName();
                    // read bean.product.get(0).rmb
                    product1Rmb = product1.getRmb();
                    // read bean.product.get(0).images
                    product1Images = product1.getImages();
                    // read bean.product.get(0).priceRMB
                    product1PriceRMB = product1.getPriceRMB();
                }


                // read bean.product.size() > 0 ? View.VISIBLE : View.INVISIBLE
                layoutLeftVisibility = (oneProducts) ? (View.VISIBLE) : (View.INVISIBLE);
                // read bean.product.size() > 1 ? View.VISIBLE : View.INVISIBLE
                layoutCenterVisibility = (twoProducts) ? (View.VISIBLE) : (View.INVISIBLE);
                // read bean.product.size() > 2 ? View.VISIBLE : View.INVISIBLE
                layoutRightVisibility = (threeProducts) ? (View.VISIBLE) : (View.INVISIBLE);
                // read "$" + bean.product.get(2).dollar
                product3DollarText = "$" + product3Dollar;
                // read "¥" + bean.product.get(2).rmb
                product3RmbText = "¥" + product3Rmb;
                // read "¥" + bean.product.get(1).rmb
                product2RmbText = "¥" + product2Rmb;
                // read "$" + bean.product.get(1).dollar
                product2DollarText = "$" + product2Dollar;
                // read "$" + bean.product.get(0).dollar
                product1DollarText = "$" + product1Dollar;
                // read "¥" + bean.product.get(0).rmb
                product1RmbText = "¥" + product1Rmb;
                // read bean.product.get(2).images.get(0)
                product3Image = (product3Images != null) ? getFromList(product3Images, 0) : null;
                // read bean.product.get(1).images.get(0)
                product2Image = (product2Images != null) ? getFromList(product2Images, 0) : null;
                // read bean.product.get(0).images.get(0)
                product1Image = (product1Images != null) ? getFromList(product1Images, 0) : null;
        }

        // INVISIBLE rather than GONE keeps an empty column's space in the row, so the columns
        // still present keep their positions.
        if ((dirtyFlags & 0x3L) != 0) {

            // Product 0 feeds the left column, 1 the center and 2 the right. Each image view gets
            // only the first URL of its product's images list, or null when that list is null or
            // empty.
            DataBindAdaptersKt.setImageUrl(this.ivCenterItemImage, product2Image);
            DataBindAdaptersKt.setImageUrl(this.ivLeftItemImage, product1Image);
            DataBindAdaptersKt.setImageUrl(this.ivRightItemImage, product3Image);
            this.layoutCenter.setVisibility(layoutCenterVisibility);
            this.layoutLeft.setVisibility(layoutLeftVisibility);
            this.layoutRight.setVisibility(layoutRightVisibility);
            TextViewBindingAdapter.setText(this.tvDollarCenter, product2DollarText);
            // The discount views receive the raw price and priceRMB strings, and
            // DataBindAdaptersKt decides how they are shown.
            DataBindAdaptersKt.discountDollar(this.tvDollarDCenter, product2Price);
            DataBindAdaptersKt.discountDollar(this.tvDollarDLeft, product1Price);
            DataBindAdaptersKt.discountDollar(this.tvDollarDRight, product3Price);
            TextViewBindingAdapter.setText(this.tvDollarLeft, product1DollarText);
            TextViewBindingAdapter.setText(this.tvDollarRight, product3DollarText);
            TextViewBindingAdapter.setText(this.tvRmbCenter, product2RmbText);
            DataBindAdaptersKt.discountRMB(this.tvRmbDCenter, product2PriceRMB);
            DataBindAdaptersKt.discountRMB(this.tvRmbDLeft, product1PriceRMB);
            DataBindAdaptersKt.discountRMB(this.tvRmbDRight, product3PriceRMB);
            TextViewBindingAdapter.setText(this.tvRmbLeft, product1RmbText);
            TextViewBindingAdapter.setText(this.tvRmbRight, product3RmbText);
            TextViewBindingAdapter.setText(this.tvTitleCenter, product2ProductName);
            // The topic name is set whatever the number of products, so the title appears even
            // when all three columns are INVISIBLE.
            TextViewBindingAdapter.setText(this.tvTitleItemImage, beanTopicName);
            TextViewBindingAdapter.setText(this.tvTitleLeft, product1ProductName);
            TextViewBindingAdapter.setText(this.tvTitleRight, product3ProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.product.size() > 2 ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): bean.product.size() > 2 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): bean.product.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): bean.product.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): bean.product.size() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): bean.product.size() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
