// Stand-in for Material's DropdownMenuEndIconDelegate (onEndIconClicked), ClickRouter kind 6.
package textfield;

public class DropdownDelegate {
    public void onEndIconClicked() {
    }
}
