// Stand-in for the shrunk name menu.MenuLevel, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package menu;

public class MenuLevel {
    public final PopupWindowState window = new PopupWindowState();
}
