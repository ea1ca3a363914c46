// Stand-in for the options-picker library (not served): how the wheel draws its divider lines.
package wheel;

public enum DividerStyle {
    FILL,
    WRAP
}
