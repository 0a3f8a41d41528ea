package points;

/**
 * The points detail page of points spent (the screen passes it the lines with points below 0).
 */
public class PointSpentFragment extends PointAllFragment {
}
