// Stand-in for the shrunk name menu.PopupWindowState, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package menu;

public class PopupWindowState {
    public boolean modal;
    public boolean showing;

    public void show() {
        showing = true;
    }
}
