package ir.garvino.android.tv;

/**
 * Variable ids of the app's layouts, in alphabetical order; the binding classes use these values
 * as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int lifecycle = 1;

  public static final int mainViewModel = 2;

  public static final int message = 3;

  public static final int messageView = 4;

  public static final int obj = 5;

  public static final int profileViewModel = 6;

  public static final int remainTime = 7;

  public static final int rowClickListener = 8;

  public static final int rowTimerIsFinished = 9;

  public static final int userViewModel = 10;

  public static final int video = 11;

  public static final int viewModel = 12;

  /**
   * AppCardView binds a card's row model under this name; its layouts declare it as obj.
   */
  public static final int listRow = obj;

  /**
   * AppCardView binds the model a card belongs to under this name; its layouts declare it as
   * video.
   */
  public static final int parentListRow = video;
}
