// Stand-in for App Inventor's TextBox: Form.main types into it with Name=text.
package com.google.appinventor.components.runtime;

public class TextBox implements Component {
  private String text = "";
  private String hint = "";

  public TextBox(ComponentContainer container) {
  }

  public String Text() {
    return text;
  }

  public void Text(String text) {
    this.text = text;
  }

  public String Hint() {
    return hint;
  }

  public void Hint(String hint) {
    this.hint = hint;
  }
}
