/*
 * Binds a subject card. It writes the topic name to the title and hands up to three products from
 * the bean's list to the left, middle and right slots, which are included LayoutItemmainBinding
 * instances. Each slot is shown only when the list is long enough to fill it. Dirty bits 0x1 to
 * 0x4 track the three slots and the bean, and 0x10 marks a full invalidation. executeBindings
 * recomputes the card only for bean or full-invalidation bits, then always runs the three slots'
 * own passes. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into all three
 * slots, so the card and its slots are refreshed and observed as a unit.
 */
package com.norvirex.dutyfreeshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norvirex.dutyfreeshopping.R;
import com.norvirex.dutyfreeshopping.repository.model.Product;

import java.util.ArrayList;

public class ItemMainBindingImpl extends ItemMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 2, the inner LinearLayout, contains three
        // layout_itemmain includes, and mapBindings turns them into bindings at slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_itemmain", "layout_itemmain", "layout_itemmain"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_itemmain, R.layout.layout_itemmain, R.layout.layout_itemmain});
        // collect and share carry ids but no expressions, so they are found by id and placed in
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect, 6);
        sViewsWithIds.put(R.id.share, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is for the three slots, which onFieldChange numbers 0 for
        // llRight, 1 for llLeft and 2 for llMiddle. Slot 1 becomes the title text view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBinding) bindings[3]
            , (com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBinding) bindings[4]
            , (com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The outer and inner LinearLayouts are kept only so that their binding tags can be
        // cleared; they receive no values.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitleItemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Invalidating the slots as well makes every
                // product slot rebind, not only the title and visibilities.
                mDirtyFlags = 0x10L;
        }
        llLeft.invalidateAll();
        llMiddle.invalidateAll();
        llRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any slot counts, even when this binding's own bits are all clear.
        if (llLeft.hasPendingBindings()) {
            return true;
        }
        if (llMiddle.hasPendingBindings()) {
            return true;
        }
        if (llRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the topic bean, is accepted; any other id returns false.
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
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to each slot, so observers inside the included
        // layouts follow this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llLeft.setLifecycleOwner(lifecycleOwner);
        llMiddle.setLifecycleOwner(lifecycleOwner);
        llRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids map to slots as 0 to llRight, 1 to llLeft and 2 to llMiddle.
        // Returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlRight((com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBinding) object, fieldId);
            case 1 :
                return onChangeLlLeft((com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBinding) object, fieldId);
            case 2 :
                return onChangeLlMiddle((com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlRight(LayoutItemmainBinding LlRight, int fieldId) {
        // Only field id 0 from the slot sets its bit (0x1 for right, 0x2 for left, 0x4 for
        // middle). Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLeft(LayoutItemmainBinding LlLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlMiddle(LayoutItemmainBinding LlMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvirex.dutyfreeshopping.repository.model.Subject.TopicBean bean = mBean;
        java.lang.String beanTopicName = null;
        int llLeftRootVisibility = 0;
        int llMiddleRootVisibility = 0;
        int llRightRootVisibility = 0;
        Product beanProductIndex0 = null;
        Product beanProductIndex1 = null;
        Product beanProductIndex2 = null;
        ArrayList<Product> beanProduct = null;
        int beanProductSize = 0;
        boolean beanProductSize0 = false;
        boolean beanProductSize1 = false;
        boolean beanProductSize2 = false;

        // Card values are recomputed only for a new bean (0x8) or a full invalidation (0x10). A
        // change in slot bits 0x1 to 0x4 alone skips to the slot passes at the end.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.product
                    beanProduct = bean.getProduct();
                    // read bean.topicName
                    beanTopicName = bean.getTopicName();
                }


                // getFromList returns null for an index past the end of the list, so short lists
                // do not throw. A null bean or a null list leaves the size at 0 and every product
                // null.
                if (beanProduct != null) {
                    // read bean.product.get(1)
                    beanProductIndex1 = getFromList(beanProduct, 1);
                    // read bean.product.size()
                    beanProductSize = beanProduct.size();
                    // read bean.product.get(2)
                    beanProductIndex2 = getFromList(beanProduct, 2);
                    // read bean.product.get(0)
                    beanProductIndex0 = getFromList(beanProduct, 0);
                }


                // read bean.product.size() > 2
                beanProductSize2 = beanProductSize > 2;
                // read bean.product.size() > 0
                beanProductSize0 = beanProductSize > 0;
                // read bean.product.size() > 1
                beanProductSize1 = beanProductSize > 1;
            if((dirtyFlags & 0x18L) != 0) {
                if(beanProductSize2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(beanProductSize0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(beanProductSize1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read bean.product.size() > 2 ? View.VISIBLE : View.INVISIBLE
                llRightRootVisibility = beanProductSize2 ? View.VISIBLE : View.INVISIBLE;
                // read bean.product.size() > 0 ? View.VISIBLE : View.INVISIBLE
                llLeftRootVisibility = beanProductSize0 ? View.VISIBLE : View.INVISIBLE;
                // read bean.product.size() > 1 ? View.VISIBLE : View.INVISIBLE
                llMiddleRootVisibility = beanProductSize1 ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: with two products, left and middle become VISIBLE and get products 0 and 1,
        // while right becomes INVISIBLE with a null product. With no products all three are
        // INVISIBLE. INVISIBLE still reserves the slot's space, unlike GONE.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llLeft.getRoot().setVisibility(llLeftRootVisibility);
            this.llLeft.setProduct(beanProductIndex0);
            this.llMiddle.getRoot().setVisibility(llMiddleRootVisibility);
            this.llMiddle.setProduct(beanProductIndex1);
            this.llRight.getRoot().setVisibility(llRightRootVisibility);
            this.llRight.setProduct(beanProductIndex2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleItemImage, beanTopicName);
        }
        // Each slot's pending bindings run here, after setProduct above, so new products reach the
        // included views in this same pass. This also happens when only a slot's own bit was set.
        executeBindingsOn(llLeft);
        executeBindingsOn(llMiddle);
        executeBindingsOn(llRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llRight
        flag 1 (0x2L): llLeft
        flag 2 (0x4L): llMiddle
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.product.size() > 2 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): bean.product.size() > 2 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): bean.product.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): bean.product.size() > 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): bean.product.size() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): bean.product.size() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
