// Stand-in for App Inventor's Button: Form.main clicks it by name.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  private final Form form;
  private String text = "";

  public Button(ComponentContainer container) {
    form = container.$form();
  }

  public void Text(String text) {
    this.text = text;
  }

  public void Click() {
    form.dispatch(this, "Click");
  }
}
