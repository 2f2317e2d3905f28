/*
 * Holds the layout's two Buttons as final fields set once by the subclass constructor; with no
 * binding variables, it serves only for view access.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnInstall;

  public FragmentTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
  }
}
