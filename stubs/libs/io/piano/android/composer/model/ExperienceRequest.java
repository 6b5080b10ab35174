// Stand-in for Piano Composer (not served): what an experience is asked for: the content's tag and page URL.
package io.piano.android.composer.model;

public final class ExperienceRequest {
  private final String tag;
  private final String url;

  private ExperienceRequest(String tag, String url) {
    this.tag = tag;
    this.url = url;
  }

  public String getTag() {
    return tag;
  }

  public String getUrl() {
    return url;
  }

  public static final class Builder {
    private String tag;
    private String url;

    public Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public ExperienceRequest build() {
      return new ExperienceRequest(tag, url);
    }
  }
}
