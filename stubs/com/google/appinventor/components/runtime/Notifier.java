// Stand-in for App Inventor's Notifier: an alert is printed on standard output, where Android would show it.
package com.google.appinventor.components.runtime;

public class Notifier implements Component {
  private int backgroundColor;

  public Notifier(ComponentContainer container) {
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
  }

  public void ShowAlert(String notice) {
    System.out.println("Alert: " + notice);
  }
}
