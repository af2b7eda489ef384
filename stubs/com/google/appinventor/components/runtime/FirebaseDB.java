// Stand-in for App Inventor's FirebaseDB and its Firebase server: values kept in the properties file named by firebase.file.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class FirebaseDB implements Component {
  private final Form form;
  private String firebaseURL;
  private String projectBucket;

  public FirebaseDB(ComponentContainer container) {
    form = container.$form();
  }

  /**
   * The URL is stored but never read: values go to a local properties file, whereas App Inventor's
   * FirebaseDB reads and writes a Firebase server.
   */
  public void FirebaseURL(String url) {
    firebaseURL = url;
  }

  public void ProjectBucket(String bucket) {
    projectBucket = bucket;
  }

  public void GetValue(String tag, Object valueIfTagNotThere) throws IOException {
    form.dispatch(this, "GotValue", tag, load().getProperty(projectBucket + "/" + tag, String.valueOf(valueIfTagNotThere)));
  }

  public void StoreValue(String tag, Object value) throws IOException {
    Properties values = load();
    values.setProperty(projectBucket + "/" + tag, String.valueOf(value));
    try (Writer out = new FileWriter(file())) {
      values.store(out, null);
    }
    form.dispatch(this, "DataChanged", tag, String.valueOf(value));
  }

  // A list is kept as its items, one a line.
  public void AppendValueToList(String tag, Object itemToAdd) throws IOException {
    String list = load().getProperty(projectBucket + "/" + tag);
    StoreValue(tag, list == null ? itemToAdd : list + "\n" + itemToAdd);
  }

  private static File file() {
    return new File(System.getProperty("firebase.file", "firebase.properties"));
  }

  private static Properties load() throws IOException {
    Properties values = new Properties();
    if (file().exists())
      try (Reader in = new FileReader(file())) {
        values.load(in);
      }
    return values;
  }
}
