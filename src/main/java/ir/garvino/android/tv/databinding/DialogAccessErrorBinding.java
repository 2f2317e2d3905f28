/*
 * Binds the access-error dialog layout to typed view fields without data-binding expressions.
 * inflate builds the view tree and hands it to bind. bind looks up six required children by id and
 * either returns a binding holding them or throws, naming the first one absent. getRoot returns
 * the ConstraintLayout the lookups ran against.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.garvino.android.tv.R;
import ir.garvino.android.tv.R;

public final class DialogAccessErrorBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final TextView txtOne;

    @NonNull
    public final TextView txtThree;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTwo;

    public DialogAccessErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnOk, @NonNull ImageView imgError,
            @NonNull TextView txtOne, @NonNull TextView txtThree, @NonNull TextView txtTitle,
            @NonNull TextView txtTwo) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgError = imgError;
        this.txtOne = txtOne;
        this.txtThree = txtThree;
        this.txtTitle = txtTitle;
        this.txtTwo = txtTwo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccessErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccessErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, using parent only to build layout params. parent must be
        // non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_access_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs its checks on the freshly inflated views, so a layout missing one of the ids
        // fails here.
        return bind(root);
    }

    @NonNull
    public static DialogAccessErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null breaks out with id still holding that
        // lookup's id. For example, a missing img_error leaves id equal to R.id.img_error.
        missingId: {
            id = R.id.btn_ok;
            AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.img_error;
            ImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.txt_one;
            TextView txtOne = ViewBindings.findChildViewById(rootView, id);
            if (txtOne == null) {
                break missingId;
            }

            id = R.id.txt_three;
            TextView txtThree = ViewBindings.findChildViewById(rootView, id);
            if (txtThree == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_two;
            TextView txtTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtTwo == null) {
                break missingId;
            }

            // Reached only when all six views exist. rootView must be a ConstraintLayout, or the
            // cast throws.
            return new DialogAccessErrorBinding((ConstraintLayout) rootView, btnOk, imgError,
                    txtOne, txtThree, txtTitle, txtTwo);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view uniquely.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
