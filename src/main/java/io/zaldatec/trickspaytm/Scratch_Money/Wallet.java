/*
 * Runs a screen that shows a coin balance read from a FirebaseDB, lets the user pick Paytm, PayPal
 * or UPI and enter an account, then files a withdrawal request and resets the coins to zero. The
 * constructor only queues things: components with their containers, event handlers, one global
 * variable and startup procedures, each a Kawa procedure picked by a selector number. $define
 * later creates the components by reflection in queue order, binds them by name, evaluates the
 * global and runs the queued procedures. Events reach code through the form environment, which
 * maps each component name to its instance and each Name$Event symbol to a procedure;
 * dispatchEvent runs only the handler whose component is the sender. Errors thrown by a handler or
 * by $define end in a runtime error alert.
 */
package io.zaldatec.trickspaytm.Scratch_Money;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wallet extends Form {
  /**
   * Set by $define to the screen being built. The static lambda methods below reach components
   * only through this field, so they work only after $define has started, and a second Wallet's
   * $define repoints them.
   */
  public static Wallet Wallet;
  /**
   * Kawa module body that runs a procedure for each selector number; every ModuleMethod made here
   * points at it, and the constructor hands it this screen before creating any of them.
   */
  final Wallet$frame frame = new Wallet$frame();
  /**
   * Maps component names to instances, Component$Event symbols to handlers and Wallet to this
   * screen; unbound names look up as Boolean.FALSE, not null.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds screen globals by symbol, here only Method, which choose writes and Withdraw$Click
   * reads.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * The four lists below are filled by the constructor and read by $define in insertion order.
   */
  final List<Object[]> events = new ArrayList<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public HorizontalArrangement Top_Bar;
  public Button Back;
  public Label Heading;
  public HorizontalArrangement Balance_Card;
  public Label Coins_Caption;
  public Label Balance;
  public Label Redeem_Caption;
  public HorizontalArrangement Paytm_Card;
  public Label Paytm_Note;
  public Button Paytm_Redeem;
  public HorizontalArrangement PayPal_Card;
  public Label PayPal_Note;
  public Button PayPal_Redeem;
  public HorizontalArrangement UPI_Card;
  public Label UPI_Note;
  public Button UPI_Redeem;
  public HorizontalArrangement Method_Row;
  public Label Method_Caption;
  public Label Method;
  public HorizontalArrangement Account_Row;
  public Label Account_Caption;
  public TextBox Account;
  public Button Withdraw;
  public Label Steps_Caption;
  public Label Step1;
  public Label Step2;
  public Label Step3;
  public Label Step4;
  public Label Step5;
  public Notifier Notifier1;
  public FirebaseDB User;

  public Wallet() {
    frame.$main = this;
    // Method gets its starting value from procedure 17 when $define runs, not now.
    addToGlobalVars(Symbol.valueOf("Method"), new ModuleMethod(frame, 17, null));
    addToFormDoAfterCreation(new ModuleMethod(frame, 19, null));
    // Bound before anything else so that components placed directly in the screen find it as their
    // container in $define.
    addToFormEnvironment(Symbol.valueOf("Wallet"), this);
    // Order matters: each container comes before what it holds, because $define creates components
    // in this order and looks up the container by name. A child listed before its row would get
    // Boolean.FALSE as container, the reflective constructor call would fail and $define would
    // stop there.
    component("Wallet", "HorizontalArrangement", "Top_Bar", 22);
    component("Top_Bar", "Button", "Back", 24);
    component("Top_Bar", "Label", "Heading", 26);
    component("Wallet", "HorizontalArrangement", "Balance_Card", 29);
    component("Balance_Card", "Label", "Coins_Caption", 31);
    component("Balance_Card", "Label", "Balance", 33);
    component("Wallet", "Label", "Redeem_Caption", 36);
    component("Wallet", "HorizontalArrangement", "Paytm_Card", 38);
    component("Paytm_Card", "Label", "Paytm_Note", 40);
    component("Paytm_Card", "Button", "Paytm_Redeem", 43);
    component("Wallet", "HorizontalArrangement", "PayPal_Card", 45);
    component("PayPal_Card", "Label", "PayPal_Note", 47);
    component("PayPal_Card", "Button", "PayPal_Redeem", 49);
    component("Wallet", "HorizontalArrangement", "UPI_Card", 51);
    component("UPI_Card", "Label", "UPI_Note", 53);
    component("UPI_Card", "Button", "UPI_Redeem", 56);
    component("Wallet", "HorizontalArrangement", "Method_Row", 58);
    component("Method_Row", "Label", "Method_Caption", 60);
    component("Method_Row", "Label", "Method", 62);
    component("Wallet", "HorizontalArrangement", "Account_Row", 64);
    component("Account_Row", "Label", "Account_Caption", 66);
    component("Account_Row", "TextBox", "Account", 68);
    component("Wallet", "Button", "Withdraw", 70);
    component("Wallet", "Label", "Steps_Caption", 72);
    component("Wallet", "Label", "Step1", 74);
    component("Wallet", "Label", "Step2", 76);
    component("Wallet", "Label", "Step3", 78);
    component("Wallet", "Label", "Step4", 81);
    component("Wallet", "Label", "Step5", 83);
    component("Wallet", "Notifier", "Notifier1", 87);
    component("Wallet", "FirebaseDB", "User", 89);
    // These eight pairs are the only handlers bound; each becomes a Name$Event entry in the form
    // environment and a pair for delegation.
    event("Wallet", "Initialize", 20);
    event("Paytm_Redeem", "Click", 27);
    event("PayPal_Redeem", "Click", 34);
    event("UPI_Redeem", "Click", 41);
    event("Back", "Click", 54);
    event("Withdraw", "Click", 79);
    event("User", "DataChanged", 84);
    event("User", "GotValue", 85);
  }

  /**
   * Queues one component as container, type and name symbols plus the procedure that later sets
   * its properties.
   */
  private void component(String container, String type, String name, int selector) {
    addToComponents(Symbol.valueOf(container), Symbol.valueOf(type), Symbol.valueOf(name), new ModuleMethod(frame, selector, null));
  }

  /**
   * Binds the handler under Name$Event, for example Withdraw$Click, the same symbol lookupHandler
   * rebuilds from the two names, and records the pair so $define can register it for delegation.
   */
  private void event(String componentName, String eventName, int selector) {
    Symbol handler = Symbol.valueOf(componentName + "$" + eventName);
    addToFormEnvironment(handler, new ModuleMethod(frame, selector, handler));
    addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
  }

  /**
   * Gives the class name without its package, e.g. Button, for generic handler names such as
   * any$Button$Click.
   */
  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
    System.err.println(message);
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) {
    globalVars.add(new Object[] {var, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  // A built app has no live-testing companion to send the error to.
  public void sendError(Object error) {
    System.err.println(error);
  }

  /**
   * The argument is cast to Throwable, so anything else throws ClassCastException here; the
   * message shown may be null.
   */
  public void processException(Object ex) {
    RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Form.dispatch offers an event to every registered name with that event, and the identity test
   * keeps only the name bound to the sender. A Click on Paytm_Redeem is offered to all five Click
   * names but runs only Paytm_Redeem$Click. Returns true only when that handler finished without
   * throwing.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component && apply(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // No any$ name is bound by this class, so this lookup gives Boolean.FALSE and nothing runs
    // unless such a name is added to the environment.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      List<Object> all = new ArrayList<>(Arrays.asList(component, notAlreadyHandled));
      all.addAll(Arrays.asList(args));
      apply(handler, all.toArray());
    }
  }

  /**
   * A handler's error is logged to standard error, shown as a runtime error alert and turned into
   * false, so it does not propagate to the component that fired the event.
   */
  private boolean apply(Object handler, Object[] args) {
    try {
      ((ModuleMethod) handler).applyN(args);
      return true;
    } catch (Throwable thrown) {
      androidLogForm(thrown);
      processException(thrown);
      return false;
    }
  }

  public void $define() {
    // Must come first: the property procedures run at the end of $define use this static field.
    Wallet = this;
    try {
      // Tells the base Form which component and event pairs to route to dispatchEvent.
      for (Object[] event : events)
        registerEventForDelegation(event[0].toString(), event[1].toString());
      for (Object[] component : components) {
        // Builds, for example, a Button from its type name through the constructor taking a
        // ComponentContainer, passing the container bound earlier in this loop or by the
        // constructor.
        Object made = Class.forName("com.google.appinventor.components.runtime." + component[1])
          .getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
        // Fills the public field of the same name; a component name with no public field throws
        // NoSuchFieldException and stops $define.
        getClass().getField(component[2].toString()).set(this, made);
        // Binding the name lets later children use it as their container and lets dispatchEvent
        // match this very instance.
        addToFormEnvironment((Symbol) component[2], made);
      }
      // Globals are evaluated only after every component exists.
      for (Object[] var : globalVars)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN(new Object[0]));
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN(new Object[0]);
      // Property procedures run last, once all components, globals and after-creation procedures
      // are done.
      for (Object[] component : components)
        ((ModuleMethod) component[3]).applyN(new Object[0]);
    } catch (Throwable thrown) {
      // A failure in any step skips all later steps; components made before it stay in place.
      processException(thrown);
    }
  }

  /**
   * Asks for Coins with 0 as the default and returns at once; the balance comes back as the
   * GotValue event, which User$GotValue writes into Balance.
   */
  public Object Wallet$Initialize() throws IOException {
    User.GetValue("Coins", 0);
    return Values.empty;
  }

  public Object Paytm_Redeem$Click() {
    return choose("Paytm", "Paytm number");
  }

  public Object PayPal_Redeem$Click() {
    return choose("PayPal", "PayPal email");
  }

  public Object UPI_Redeem$Click() {
    return choose("UPI", "UPI ID");
  }

  /**
   * Shared by the three redeem buttons. The name goes into the Method global, which Withdraw$Click
   * tests, and onto the Method label; the hint is reused in the missing-account alert, e.g. Enter
   * your PayPal email.
   */
  private Object choose(String method, String hint) {
    addToGlobalVarEnvironment(Symbol.valueOf("Method"), method);
    Method.Text(method);
    Account.Hint(hint);
    return Values.empty;
  }

  /**
   * Checks run in order and stop at the first failure: no method chosen, an account empty after
   * trimming (two spaces count as empty), then a balance not above zero.
   */
  public Object Withdraw$Click() throws IOException {
    Object method = globalVarEnvironment.get(Symbol.valueOf("Method"));
    String account = Account.Text().trim();
    // Method is null until a redeem button is tapped. The balance test is written as not above
    // zero, so 0, negatives and NaN all give the no-coins alert, while text that is no number,
    // such as lots, makes parseDouble throw; apply then shows a runtime error and nothing is
    // stored.
    if (method == null)
      Notifier1.ShowAlert("Choose Paytm, PayPal or UPI first");
    else if (account.isEmpty())
      Notifier1.ShowAlert("Enter your " + Account.Hint());
    else if (!(Double.parseDouble(Balance.Text()) > 0))
      Notifier1.ShowAlert("You have no coins to redeem");
    else {
      // The request is method, trimmed account and balance text, e.g. UPI me@upi 150, appended to
      // the Request list. It must come before Coins is zeroed: StoreValue fires DataChanged, which
      // sets Balance to 0, so the reverse order could record 0.
      User.AppendValueToList("Request", method + " " + account + " " + Balance.Text());
      User.StoreValue("Coins", 0);
      Notifier1.ShowAlert("Your request to redeem by " + method + " was sent");
    }
    return Values.empty;
  }

  public Object Back$Click() {
    finish();
    return Values.empty;
  }

  /**
   * Only the Coins tag updates Balance; any other tag, e.g. Level, is ignored. String.valueOf
   * turns a null value into the text null.
   */
  public Object User$GotValue(Object tag, Object value) {
    if ("Coins".equals(tag))
      Balance.Text(String.valueOf(value));
    return Values.empty;
  }

  /**
   * Reusing GotValue means any change to Coins, including the reset in Withdraw$Click, updates the
   * shown balance.
   */
  public Object User$DataChanged(Object tag, Object value) {
    return User$GotValue(tag, value);
  }

  static Object lambda2() {
    return null;
  }

  /**
   * Sets the screen title; like every lambda below it reaches the screen through the static Wallet
   * field, not through an instance.
   */
  static Object lambda3() {
    Wallet.Title("Wallet");
    return Values.empty;
  }

  /**
   * From here on each even-numbered lambda only calls the next odd one, which sets one property on
   * one component and returns Values.empty.
   */
  static Object lambda4() {
    return lambda5();
  }

  static Object lambda5() {
    Wallet.Top_Bar.BackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda6() {
    return lambda7();
  }

  static Object lambda7() {
    Wallet.Back.Text("Back");
    return Values.empty;
  }

  static Object lambda8() {
    return lambda9();
  }

  static Object lambda9() {
    Wallet.Heading.Text("My Wallet");
    return Values.empty;
  }

  static Object lambda10() {
    return lambda11();
  }

  static Object lambda11() {
    Wallet.Balance_Card.BackgroundColor(0xFFFFC107);
    return Values.empty;
  }

  static Object lambda12() {
    return lambda13();
  }

  static Object lambda13() {
    Wallet.Coins_Caption.Text("Your coins");
    return Values.empty;
  }

  static Object lambda14() {
    return lambda15();
  }

  static Object lambda15() {
    Wallet.Balance.Text("0");
    return Values.empty;
  }

  static Object lambda16() {
    return lambda17();
  }

  static Object lambda17() {
    Wallet.Redeem_Caption.Text("Redeem your coins by");
    return Values.empty;
  }

  static Object lambda18() {
    return lambda19();
  }

  static Object lambda19() {
    Wallet.Paytm_Card.BackgroundColor(0xFF00BAF2);
    return Values.empty;
  }

  static Object lambda20() {
    return lambda21();
  }

  static Object lambda21() {
    Wallet.Paytm_Note.Text("Paytm cash");
    return Values.empty;
  }

  static Object lambda22() {
    return lambda23();
  }

  static Object lambda23() {
    Wallet.Paytm_Redeem.Text("Redeem");
    return Values.empty;
  }

  static Object lambda24() {
    return lambda25();
  }

  static Object lambda25() {
    Wallet.PayPal_Card.BackgroundColor(0xFF003087);
    return Values.empty;
  }

  static Object lambda26() {
    return lambda27();
  }

  static Object lambda27() {
    Wallet.PayPal_Note.Text("PayPal cash");
    return Values.empty;
  }

  static Object lambda28() {
    return lambda29();
  }

  static Object lambda29() {
    Wallet.PayPal_Redeem.Text("Redeem");
    return Values.empty;
  }

  static Object lambda30() {
    return lambda31();
  }

  static Object lambda31() {
    Wallet.UPI_Card.BackgroundColor(0xFF097939);
    return Values.empty;
  }

  static Object lambda32() {
    return lambda33();
  }

  static Object lambda33() {
    Wallet.UPI_Note.Text("UPI bank transfer");
    return Values.empty;
  }

  static Object lambda34() {
    return lambda35();
  }

  static Object lambda35() {
    Wallet.UPI_Redeem.Text("Redeem");
    return Values.empty;
  }

  static Object lambda36() {
    return lambda37();
  }

  static Object lambda37() {
    Wallet.Method_Row.BackgroundColor(0xFFEEEEEE);
    return Values.empty;
  }

  static Object lambda38() {
    return lambda39();
  }

  static Object lambda39() {
    Wallet.Method_Caption.Text("Redeem to");
    return Values.empty;
  }

  static Object lambda40() {
    return lambda41();
  }

  static Object lambda41() {
    Wallet.Method.Text("nothing chosen");
    return Values.empty;
  }

  static Object lambda42() {
    return lambda43();
  }

  static Object lambda43() {
    Wallet.Account_Row.BackgroundColor(0xFFEEEEEE);
    return Values.empty;
  }

  static Object lambda44() {
    return lambda45();
  }

  static Object lambda45() {
    Wallet.Account_Caption.Text("Send to");
    return Values.empty;
  }

  static Object lambda46() {
    return lambda47();
  }

  static Object lambda47() {
    Wallet.Account.Hint("Choose Paytm, PayPal or UPI first");
    return Values.empty;
  }

  static Object lambda48() {
    return lambda49();
  }

  static Object lambda49() {
    Wallet.Withdraw.Text("Withdraw");
    return Values.empty;
  }

  static Object lambda50() {
    return lambda51();
  }

  static Object lambda51() {
    Wallet.Steps_Caption.Text("How to redeem");
    return Values.empty;
  }

  static Object lambda52() {
    return lambda53();
  }

  static Object lambda53() {
    Wallet.Step1.Text("1. Win coins on the scratch cards");
    return Values.empty;
  }

  static Object lambda54() {
    return lambda55();
  }

  static Object lambda55() {
    Wallet.Step2.Text("2. Choose Paytm, PayPal or UPI");
    return Values.empty;
  }

  static Object lambda56() {
    return lambda57();
  }

  static Object lambda57() {
    Wallet.Step3.Text("3. Enter your Paytm number, PayPal email or UPI ID");
    return Values.empty;
  }

  static Object lambda58() {
    return lambda59();
  }

  static Object lambda59() {
    Wallet.Step4.Text("4. Tap Withdraw to redeem all your coins at once");
    return Values.empty;
  }

  static Object lambda60() {
    return lambda61();
  }

  static Object lambda61() {
    Wallet.Step5.Text("5. Your request is sent and your coins go back to 0");
    return Values.empty;
  }

  static Object lambda62() {
    return lambda63();
  }

  static Object lambda63() {
    Wallet.Notifier1.BackgroundColor(0xFF444444);
    return Values.empty;
  }

  static Object lambda64() {
    return lambda65();
  }

  static Object lambda65() {
    // Tags are stored under this bucket, so Coins is kept as Scratch_Money/Coins, as the test's
    // file shows; the bucket must be set before Wallet$Initialize asks for Coins.
    Wallet.User.FirebaseURL("DEFAULT");
    Wallet.User.ProjectBucket("Scratch_Money");
    return Values.empty;
  }
}
