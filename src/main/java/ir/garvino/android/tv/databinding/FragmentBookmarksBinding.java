/*
 * Declares typed handles to the bookmarks screen's views and the BookmarksViewModel slot. The four
 * filter buttons (all, movies, series, bundles) sit beside a list container, a page title, two
 * guidelines and a message view. A concrete subclass passes each view to the constructor and
 * implements setViewModel to schedule a rebind. The view fields are final and set once, while the
 * model may be replaced at any time.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.BookmarksViewModel;
import ir.garvino.android.widgets.TvMessageView;

@SuppressWarnings("unchecked")
public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAllBookmarks;

  @NonNull
  public final AppCompatButton buttonBundlesBookmarks;

  @NonNull
  public final AppCompatButton buttonMoviesBookmarks;

  @NonNull
  public final AppCompatButton buttonSeriesBookmarks;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textBookmarkedPageTitle;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Set by setViewModel, which also schedules a rebind. It is null until assigned, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  public BookmarksViewModel mViewModel;

  public FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAllBookmarks, AppCompatButton buttonBundlesBookmarks,
      AppCompatButton buttonMoviesBookmarks, AppCompatButton buttonSeriesBookmarks,
      FrameLayout containerList, Guideline guidelineFirst, Guideline guidelineSecond,
      ConstraintLayout root, AppCompatTextView textBookmarkedPageTitle, TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllBookmarks = buttonAllBookmarks;
    this.buttonBundlesBookmarks = buttonBundlesBookmarks;
    this.buttonMoviesBookmarks = buttonMoviesBookmarks;
    this.buttonSeriesBookmarks = buttonSeriesBookmarks;
    this.containerList = containerList;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.root = root;
    this.textBookmarkedPageTitle = textBookmarkedPageTitle;
    this.viewMessage = viewMessage;
  }

  /**
   * An implementation must store the model and request a rebind so that the message view and
   * button handlers use it.
   */
  public abstract void setViewModel(@Nullable BookmarksViewModel viewModel);

  @Nullable
  public BookmarksViewModel getViewModel() {
    return mViewModel;
  }
}
