/*
 * Tests the Wallet screen with a FirebaseDB that keeps values in a temporary properties file and
 * with alerts and runtime errors printed to standard output. Each test writes the starting Coins,
 * builds the screen through onCreate, clicks buttons or types text, then checks labels, captured
 * output and the stored file.
 */
package io.zaldatec.trickspaytm.Scratch_Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WalletTest {
  private final PrintStream stdout = System.out;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private File file;

  @Before
  public void setUp() throws Exception {
    // Points FirebaseDB at a fresh temp file, so each test starts with only what open writes.
    file = File.createTempFile("firebase", ".properties");
    System.setProperty("firebase.file", file.getPath());
    // Alerts and runtime errors print here, so assertions compare the captured text.
    System.setOut(new PrintStream(out, true));
  }

  @After
  public void tearDown() {
    System.setOut(stdout);
    file.delete();
  }

  private Wallet open(String coins) throws Exception {
    // Keys carry the Scratch_Money bucket; the file is written before onCreate so
    // Wallet$Initialize reads this value.
    Files.write(file.toPath(), ("Scratch_Money/Coins=" + coins + "\n").getBytes());
    Wallet wallet = new Wallet();
    wallet.onCreate();
    return wallet;
  }

  private Properties stored() throws Exception {
    Properties values = new Properties();
    try (FileReader in = new FileReader(file)) {
      values.load(in);
    }
    return values;
  }

  @Test
  public void openShowsStoredCoinsAndFollowsOnlyCoins() throws Exception {
    Wallet wallet = open("150");
    assertEquals("150", wallet.Balance.Text());
    // A change to another tag must leave the shown balance alone.
    wallet.User.StoreValue("Level", 7);
    assertEquals("150", wallet.Balance.Text());
    wallet.User.StoreValue("Coins", 20);
    assertEquals("20", wallet.Balance.Text());
  }

  @Test
  public void redeemButtonsSetMethodAndHint() throws Exception {
    Wallet wallet = open("150");
    wallet.Paytm_Redeem.Click();
    assertEquals("Paytm Paytm number", wallet.Method.Text() + " " + wallet.Account.Hint());
    wallet.PayPal_Redeem.Click();
    assertEquals("PayPal PayPal email", wallet.Method.Text() + " " + wallet.Account.Hint());
    wallet.UPI_Redeem.Click();
    assertEquals("UPI UPI ID", wallet.Method.Text() + " " + wallet.Account.Hint());
  }

  @Test
  public void withdrawStoresRequestAndEmptiesCoins() throws Exception {
    Wallet wallet = open("150");
    wallet.UPI_Redeem.Click();
    wallet.Account.Text(" me@upi ");
    wallet.Withdraw.Click();
    // The account is trimmed and the recorded balance is the one before the reset.
    assertEquals("UPI me@upi 150", stored().getProperty("Scratch_Money/Request"));
    assertEquals("0", stored().getProperty("Scratch_Money/Coins"));
    assertEquals("0", wallet.Balance.Text());
    assertEquals("Alert: Your request to redeem by UPI was sent\n", out.toString());
    wallet.User.StoreValue("Coins", 20);
    wallet.Withdraw.Click();
    // A second request is appended as a new line after the first.
    assertEquals("UPI me@upi 150\nUPI me@upi 20", stored().getProperty("Scratch_Money/Request"));
  }

  @Test
  public void withdrawRefusesWithoutMethodAccountOrCoins() throws Exception {
    // Each click fails on the next check in order: no method, blank account, then zero coins.
    Wallet wallet = open("0");
    wallet.Withdraw.Click();
    wallet.PayPal_Redeem.Click();
    wallet.Account.Text("  ");
    wallet.Withdraw.Click();
    wallet.Account.Text("me@mail.com");
    wallet.Withdraw.Click();
    assertEquals("Alert: Choose Paytm, PayPal or UPI first\nAlert: Enter your PayPal email\n"
      + "Alert: You have no coins to redeem\n", out.toString());
    assertFalse(stored().containsKey("Scratch_Money/Request"));
  }

  @Test
  public void withdrawWithNonNumberBalanceAlertsRuntimeError() throws Exception {
    Wallet wallet = open("lots");
    wallet.Paytm_Redeem.Click();
    wallet.Account.Text("9999");
    wallet.Withdraw.Click();
    // parseDouble fails on lots; the error reaches the alert and no request is stored.
    assertEquals("Runtime Error: For input string: \"lots\" [End Application]\n", out.toString());
    assertFalse(stored().containsKey("Scratch_Money/Request"));
  }

  @Test
  public void backClosesTheScreen() throws Exception {
    Files.write(file.toPath(), "Scratch_Money/Coins=150\n".getBytes());
    // Back sets the closed flag, so main stops reading before the Withdraw line and no alert
    // appears.
    System.setIn(new ByteArrayInputStream("Back\nWithdraw\n".getBytes()));
    Form.main(new String[] {Wallet.class.getName()});
    assertTrue(out.toString().contains("== Wallet closed =="));
    assertFalse(out.toString().contains("Alert"));
  }
}
