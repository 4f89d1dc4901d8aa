// Shim: the shrunk name messagebar.MessageBar for Material's Snackbar; see BaseMessageBar.
package messagebar;

public class MessageBar extends BaseMessageBar {
}
