// Stand-in for App Inventor's Form (an Android activity): event dispatch, and main, which plays Android's part.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Form implements Component, ComponentContainer {
  private final List<String[]> delegatedEvents = new ArrayList<>();
  private String title = "";
  private boolean closed;

  public Form $form() {
    return this;
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void registerEventForDelegation(String componentName, String eventName) {
    delegatedEvents.add(new String[] {componentName, eventName});
  }

  public void dispatch(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String[] pair : delegatedEvents)
      if (pair[1].equals(eventName))
        handled = dispatchEvent(component, pair[0], eventName, args) || handled;
    dispatchGenericEvent(component, eventName, !handled, args);
  }

  public void onCreate() {
    $define();
    dispatch(this, "Initialize");
  }

  /**
   * Only kept for print; App Inventor's Form sets the screen's title.
   */
  public void Title(String title) {
    this.title = title;
  }

  /**
   * Only sets the flag that main and print read; in App Inventor, Form is an Android activity and
   * finish ends it.
   */
  public void finish() {
    closed = true;
  }

  // Starts the screen class args[0], then runs one action a line: Button clicks it, TextBox=text types.
  public static void main(String[] args) throws Exception {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    form.print();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while (!form.closed && (line = in.readLine()) != null) {
      int at = line.indexOf('=');
      if (at < 0)
        ((Button) form.getClass().getField(line.trim()).get(form)).Click();
      else
        ((TextBox) form.getClass().getField(line.substring(0, at).trim()).get(form)).Text(line.substring(at + 1));
      form.print();
    }
  }

  private void print() throws IllegalAccessException {
    System.out.println("== " + title + (closed ? " closed" : "") + " ==");
    for (Field field : getClass().getFields()) {
      Object component = field.get(this);
      if (component instanceof Label)
        System.out.println(field.getName() + ": " + ((Label) component).Text());
      else if (component instanceof TextBox)
        System.out.println(field.getName() + ": [" + ((TextBox) component).Text() + "] " + ((TextBox) component).Hint());
    }
  }
}
