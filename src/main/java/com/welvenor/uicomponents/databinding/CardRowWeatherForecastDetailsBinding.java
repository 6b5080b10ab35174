/*
 * Binds the 22 views of the card_row_weather_forecast_details layout to typed, final fields.
 * inflate attaches the layout's views to a given parent and passes that parent to bind. bind looks
 * up each id in a fixed order, stops at the first one it cannot find, and throws with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, so an
 * instance never holds a null view.
 */
package com.welvenor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvenor.uicomponents.R;

public final class CardRowWeatherForecastDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView airPressureStatus;

  @NonNull
  public final AppCompatTextView airPressureStatusLabel;

  /**
   * A ConstraintLayout Guideline is still a View, so it must carry this id in the layout just like
   * the visible views.
   */
  @NonNull
  public final Guideline centralGuideline;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView humidityStatus;

  @NonNull
  public final AppCompatTextView humidityStatusLabel;

  @NonNull
  public final AppCompatTextView rainfallStatus;

  @NonNull
  public final AppCompatTextView rainfallStatusLabel;

  @NonNull
  public final AppCompatTextView temperatureExtremeInfo;

  @NonNull
  public final AppCompatTextView temperatureExtremeOne;

  @NonNull
  public final AppCompatTextView temperatureExtremeTwo;

  @NonNull
  public final AppCompatTextView temperatureInfoLabel;

  @NonNull
  public final AppCompatTextView temperatureOne;

  @NonNull
  public final AppCompatTextView temperatureOneUnit;

  @NonNull
  public final AppCompatTextView temperatureTwo;

  @NonNull
  public final ImageView weatherForecastImage;

  /**
   * Typed as LottieAnimationView, not ImageView, so bind needs a view of exactly that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final LottieAnimationView windDirectionIcon;

  @NonNull
  public final AppCompatTextView windNoStatus;

  @NonNull
  public final AppCompatTextView windStatus;

  @NonNull
  public final AppCompatTextView windStatusLabel;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View wrapperBackgroundOne;

  @NonNull
  public final View wrapperBackgroundTwo;

  /**
   * Most parameters share the type AppCompatTextView, so swapping two of them in a call still
   * compiles and silently binds the wrong views; the order here must match the call in bind.
   */
  private CardRowWeatherForecastDetailsBinding(@NonNull View rootView,
      @NonNull AppCompatTextView airPressureStatus,
      @NonNull AppCompatTextView airPressureStatusLabel, @NonNull Guideline centralGuideline,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView humidityStatus,
      @NonNull AppCompatTextView humidityStatusLabel, @NonNull AppCompatTextView rainfallStatus,
      @NonNull AppCompatTextView rainfallStatusLabel,
      @NonNull AppCompatTextView temperatureExtremeInfo,
      @NonNull AppCompatTextView temperatureExtremeOne,
      @NonNull AppCompatTextView temperatureExtremeTwo,
      @NonNull AppCompatTextView temperatureInfoLabel, @NonNull AppCompatTextView temperatureOne,
      @NonNull AppCompatTextView temperatureOneUnit, @NonNull AppCompatTextView temperatureTwo,
      @NonNull ImageView weatherForecastImage, @NonNull LottieAnimationView windDirectionIcon,
      @NonNull AppCompatTextView windNoStatus, @NonNull AppCompatTextView windStatus,
      @NonNull AppCompatTextView windStatusLabel, @NonNull View wrapperBackgroundOne,
      @NonNull View wrapperBackgroundTwo) {
    this.rootView = rootView;
    this.airPressureStatus = airPressureStatus;
    this.airPressureStatusLabel = airPressureStatusLabel;
    this.centralGuideline = centralGuideline;
    this.descriptionView = descriptionView;
    this.humidityStatus = humidityStatus;
    this.humidityStatusLabel = humidityStatusLabel;
    this.rainfallStatus = rainfallStatus;
    this.rainfallStatusLabel = rainfallStatusLabel;
    this.temperatureExtremeInfo = temperatureExtremeInfo;
    this.temperatureExtremeOne = temperatureExtremeOne;
    this.temperatureExtremeTwo = temperatureExtremeTwo;
    this.temperatureInfoLabel = temperatureInfoLabel;
    this.temperatureOne = temperatureOne;
    this.temperatureOneUnit = temperatureOneUnit;
    this.temperatureTwo = temperatureTwo;
    this.weatherForecastImage = weatherForecastImage;
    this.windDirectionIcon = windDirectionIcon;
    this.windNoStatus = windNoStatus;
    this.windStatus = windStatus;
    this.windStatusLabel = windStatusLabel;
    this.wrapperBackgroundOne = wrapperBackgroundOne;
    this.wrapperBackgroundTwo = wrapperBackgroundTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowWeatherForecastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what actually stops a null parent, before
    // any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not a new child
    // view, is what bind receives and getRoot later returns.
    inflater.inflate(R.layout.card_row_weather_forecast_details, parent);
    return bind(parent);
  }

  @NonNull
  public static CardRowWeatherForecastDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in a fixed order, so when several views are missing only the earliest one is
    // reported. Example: if temperatureOne and windStatus are both absent, id still holds
    // R.id.temperatureOne at the break and the later lookups never run.
    missingId: {
      id = R.id.airPressureStatus;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment;
      // a view of another class under this id throws ClassCastException instead of reaching the
      // missing-id path.
      AppCompatTextView airPressureStatus = ViewBindings.findChildViewById(rootView, id);
      if (airPressureStatus == null) {
        break missingId;
      }

      id = R.id.airPressureStatusLabel;
      AppCompatTextView airPressureStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (airPressureStatusLabel == null) {
        break missingId;
      }

      id = R.id.centralGuideline;
      // The same cast applies to Guideline, so a different view class under this id fails here
      // with ClassCastException.
      Guideline centralGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centralGuideline == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.humidityStatus;
      AppCompatTextView humidityStatus = ViewBindings.findChildViewById(rootView, id);
      if (humidityStatus == null) {
        break missingId;
      }

      id = R.id.humidityStatusLabel;
      AppCompatTextView humidityStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (humidityStatusLabel == null) {
        break missingId;
      }

      id = R.id.rainfallStatus;
      AppCompatTextView rainfallStatus = ViewBindings.findChildViewById(rootView, id);
      if (rainfallStatus == null) {
        break missingId;
      }

      id = R.id.rainfallStatusLabel;
      AppCompatTextView rainfallStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (rainfallStatusLabel == null) {
        break missingId;
      }

      id = R.id.temperatureExtremeInfo;
      AppCompatTextView temperatureExtremeInfo = ViewBindings.findChildViewById(rootView, id);
      if (temperatureExtremeInfo == null) {
        break missingId;
      }

      id = R.id.temperatureExtremeOne;
      AppCompatTextView temperatureExtremeOne = ViewBindings.findChildViewById(rootView, id);
      if (temperatureExtremeOne == null) {
        break missingId;
      }

      id = R.id.temperatureExtremeTwo;
      AppCompatTextView temperatureExtremeTwo = ViewBindings.findChildViewById(rootView, id);
      if (temperatureExtremeTwo == null) {
        break missingId;
      }

      id = R.id.temperatureInfoLabel;
      AppCompatTextView temperatureInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (temperatureInfoLabel == null) {
        break missingId;
      }

      id = R.id.temperatureOne;
      AppCompatTextView temperatureOne = ViewBindings.findChildViewById(rootView, id);
      if (temperatureOne == null) {
        break missingId;
      }

      id = R.id.temperatureOneUnit;
      AppCompatTextView temperatureOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (temperatureOneUnit == null) {
        break missingId;
      }

      id = R.id.temperatureTwo;
      AppCompatTextView temperatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTwo == null) {
        break missingId;
      }

      id = R.id.weatherForecastImage;
      ImageView weatherForecastImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherForecastImage == null) {
        break missingId;
      }

      id = R.id.windDirectionIcon;
      // A view under this id that is not a LottieAnimationView fails the cast here instead of
      // being reported as missing.
      LottieAnimationView windDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (windDirectionIcon == null) {
        break missingId;
      }

      id = R.id.windNoStatus;
      AppCompatTextView windNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (windNoStatus == null) {
        break missingId;
      }

      id = R.id.windStatus;
      AppCompatTextView windStatus = ViewBindings.findChildViewById(rootView, id);
      if (windStatus == null) {
        break missingId;
      }

      id = R.id.windStatusLabel;
      AppCompatTextView windStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (windStatusLabel == null) {
        break missingId;
      }

      id = R.id.wrapperBackgroundOne;
      // Because the target type is View, no cast can fail here; only an absent id breaks out.
      View wrapperBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBackgroundOne == null) {
        break missingId;
      }

      id = R.id.wrapperBackgroundTwo;
      View wrapperBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBackgroundTwo == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly, since
      // the compiler cannot catch two same-typed text views given in swapped places.
      return new CardRowWeatherForecastDetailsBinding(rootView, airPressureStatus,
          airPressureStatusLabel, centralGuideline, descriptionView, humidityStatus,
          humidityStatusLabel, rainfallStatus, rainfallStatusLabel, temperatureExtremeInfo,
          temperatureExtremeOne, temperatureExtremeTwo, temperatureInfoLabel, temperatureOne,
          temperatureOneUnit, temperatureTwo, weatherForecastImage, windDirectionIcon, windNoStatus,
          windStatus, windStatusLabel, wrapperBackgroundOne, wrapperBackgroundTwo);
    }
    // Only reachable by a break, so id always names a lookup that returned null; getResourceName
    // turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
