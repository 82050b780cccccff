/*
 * Binds the dialog_share layout to eight child views: two LinearLayouts, three ImageViews and
 * three TextViews under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the ids one by one in declaration order. It constructs the instance
 * only after all eight are non-null. Otherwise it throws NullPointerException naming the first id
 * that could not be found. Fields are final and fixed at construction, so later layout changes
 * under these views are not reflected in which views are held.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A container view, held as a LinearLayout, so callers can add or remove its children through
     * this field.
     */
    @NonNull
    public final LinearLayout cjCon;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final ImageView qrcodeIv;
    @NonNull
    public final TextView saveGalleryTv;
    /**
     * Second LinearLayout container. Like cjCon, it is typed as a layout rather than a plain View.
     */
    @NonNull
    public final LinearLayout shareContainer;
    @NonNull
    public final TextView tipTitleTv;
    @NonNull
    public final TextView tipTv;

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cjCon, @NonNull ImageView closeIv, @NonNull ImageView logoIv, @NonNull ImageView qrcodeIv, @NonNull TextView saveGalleryTv, @NonNull LinearLayout shareContainer, @NonNull TextView tipTitleTv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.cjCon = cjCon;
        this.closeIv = closeIv;
        this.logoIv = logoIv;
        this.qrcodeIv = qrcodeIv;
        this.saveGalleryTv = saveGalleryTv;
        this.shareContainer = shareContainer;
        this.tipTitleTv = tipTitleTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater build LayoutParams for the root's layout_ attributes.
        // Passing false leaves attaching to the addView call below.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            // parent is marked @Nullable, but this line runs only when attachToParent is true, and
            // then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // Eight lookups follow, each assigning id first. For example, if only qrcodeIv and
            // tipTv were missing, the block would be left at R.id.qrcodeIv, the fourth lookup, and
            // tipTv would never be searched.
            id = R.id.cjCon;
            LinearLayout cjCon = rootView.findViewById(id);
            if (cjCon == null) {
                break missingId;
            }

            id = R.id.closeIv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.logoIv;
            ImageView logoIv = rootView.findViewById(id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.qrcodeIv;
            ImageView qrcodeIv = rootView.findViewById(id);
            if (qrcodeIv == null) {
                break missingId;
            }

            id = R.id.saveGalleryTv;
            TextView saveGalleryTv = rootView.findViewById(id);
            if (saveGalleryTv == null) {
                break missingId;
            }

            id = R.id.shareContainer;
            LinearLayout shareContainer = rootView.findViewById(id);
            if (shareContainer == null) {
                break missingId;
            }

            id = R.id.tipTitleTv;
            TextView tipTitleTv = rootView.findViewById(id);
            if (tipTitleTv == null) {
                break missingId;
            }

            id = R.id.tipTv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast, separate from the two
            // LinearLayout children found above.
            return new DialogShareBinding((LinearLayout) rootView, cjCon, closeIv, logoIv, qrcodeIv,
                    saveGalleryTv, shareContainer, tipTitleTv, tipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
