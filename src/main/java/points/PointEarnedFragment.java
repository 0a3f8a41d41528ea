package points;

/**
 * The points detail page of points earned (the screen passes it the lines with points above 0).
 */
public class PointEarnedFragment extends PointAllFragment {
}
