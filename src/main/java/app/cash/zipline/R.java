package app.cash.zipline;

@SuppressWarnings("all")
public final class R {
  private R() {
  }
}
