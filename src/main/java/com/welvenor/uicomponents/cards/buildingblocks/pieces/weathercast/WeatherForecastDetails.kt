/*
 * A card row view that shows one weather forecast: description, icon, temperature, rainfall, air
 * pressure, wind and humidity. The nested ViewModel holds the preformatted texts and the wind
 * direction, and its createView builds this view. The layout is inflated once in the constructor,
 * so bind can be called again with new models. bind fills the description and icon, then hands
 * each section to its own helper. The temperature and wind helpers set visibility in both
 * branches, so a rebound view does not keep the layout left by an earlier model.
 */
package com.welvenor.uicomponents.cards.buildingblocks.pieces.weathercast

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.welvenor.android.common.extensions.futureFor
import com.welvenor.android.common.extensions.invisible
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.ImageViewImageLoader
import com.welvenor.android.common.view.molecules.Molecule
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.android.common.view.molecules.MoleculeViewModel
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.CardMolecule
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.databinding.CardRowWeatherForecastDetailsBinding

/**
 * Acts as both the Android view and the CardMolecule for its own ViewModel; the interaction
 * callback is wired once, at construction.
 */
class WeatherForecastDetails(
    context: Context,
    override val onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
) : ConstraintLayout(context),
    CardMolecule<WeatherForecastDetails.ViewModel> {

    override val spec = Molecule.Spec()

    override var attachedViewModel: ViewModel? = null

    /**
     * Same layout resource as ViewModel.itemType, so the view and its model name one layout.
     */
    override val viewId = R.layout.card_row_weather_forecast_details
    /**
     * _binding is assigned in init and never cleared here, so the !! in binding cannot fail once
     * construction finishes.
     */
    private var _binding: CardRowWeatherForecastDetailsBinding? = null
    private val binding get() = _binding!!

    init {
        // Inflates with this ConstraintLayout as the parent; it must run before any binding access
        // below.
        _binding = CardRowWeatherForecastDetailsBinding.inflate(LayoutInflater.from(context), this)
        initGlobalInteraction(onMoleculeInteraction)
        // Both background wrappers get the same colour and never change on bind.
        binding.wrapperBackgroundOne.setBackgroundColor(
            colors.white100
        )
        binding.wrapperBackgroundTwo.setBackgroundColor(
            colors.white100
        )
    }

    /**
     * Every step reads only the given viewModel, so rebinding replaces each text, the icon and the
     * section visibility.
     */
    override fun bind(viewModel: ViewModel) {
        super.bind(viewModel)
        binding.descriptionView.futureFor(viewModel.description.formattedValue)
        ImageViewImageLoader.loadWithCrossFade(binding.weatherForecastImage, viewModel.weatherIcon)
        temperatureContent(viewModel)
        rainfallContent(viewModel)
        airPressureContent(viewModel)
        prepareWindContent(viewModel)
        humidityContent(viewModel)
    }

    private fun temperatureContent(viewModel: ViewModel) {
        // Tomorrow's forecast has no current reading, so the main slot shows max and min under
        // extremeLabel; with forecastIsForTomorrow true, temperatureOne gets maxTemperature and
        // temperatureTwo gets minTemperature, and the separate extreme row and the unit are
        // hidden.
        if (viewModel.forecastIsForTomorrow) {
            binding.temperatureInfoLabel
                .futureFor(viewModel.extremeLabel.formattedValue)
            binding.temperatureOne
                .futureFor(viewModel.maxTemperature.formattedValue)
            binding.temperatureTwo
                .futureFor(viewModel.minTemperature.formattedValue)

            binding.temperatureExtremeInfo.invisible()
            binding.temperatureExtremeOne.invisible()
            binding.temperatureExtremeTwo.invisible()
            binding.temperatureOneUnit.invisible()
        } else {
            // Today's forecast puts the current temperature and its unit in the main slot and
            // moves max and min into the extreme row, which is shown again in case an earlier bind
            // hid it.
            binding.temperatureInfoLabel
                .futureFor(viewModel.temperatureLabel.formattedValue)
            binding.temperatureOne
                .futureFor(viewModel.currentTemperature.formattedValue)
            binding.temperatureOneUnit
                .futureFor(viewModel.currentTemperatureUnit.formattedValue)

            binding.temperatureExtremeInfo
                .futureFor(viewModel.extremeLabel.formattedValue)
            binding.temperatureExtremeOne
                .futureFor(viewModel.maxTemperature.formattedValue)
            binding.temperatureExtremeTwo
                .futureFor(viewModel.minTemperature.formattedValue)

            binding.temperatureExtremeInfo.visible()
            binding.temperatureExtremeOne.visible()
            binding.temperatureExtremeTwo.visible()
            binding.temperatureOneUnit.visible()
        }
    }

    /**
     * Rainfall, pressure and humidity are plain label and value pairs with no visibility logic.
     */
    private fun rainfallContent(viewModel: ViewModel) {
        binding.rainfallStatusLabel
            .futureFor(viewModel.rainfallLabel.formattedValue)
        binding.rainfallStatus
            .futureFor(viewModel.rainfall.formattedValue)
    }

    private fun airPressureContent(viewModel: ViewModel) {
        binding.airPressureStatusLabel
            .futureFor(viewModel.pressureLabel.formattedValue)
        binding.airPressureStatus
            .futureFor(viewModel.pressure.formattedValue)
    }

    private fun humidityContent(viewModel: ViewModel) {
        binding.humidityStatusLabel
            .futureFor(viewModel.humidityLabel.formattedValue)
        binding.humidityStatus
            .futureFor(viewModel.humidity.formattedValue)
    }

    private fun prepareWindContent(viewModel: ViewModel) {
        binding.windStatusLabel.futureFor(viewModel.windLabel.formattedValue)
        // A wind direction of -1 means there is no direction to show
        if (viewModel.windDirection != -1f) {
            // Exactly one of windStatus and windNoStatus is shown, and both receive the same wind
            // text. For example, windDirection 90f uses windStatus, while -1f uses windNoStatus.
            val windStatus = binding.windStatus
            windStatus.visible(true)
            binding.windNoStatus.visible(false)
            windStatus.futureFor(viewModel.wind.formattedValue)
        } else {
            val windNoStatus = binding.windNoStatus
            binding.windStatus.visible(false)
            windNoStatus.visible(true)
            windNoStatus.futureFor(viewModel.wind.formattedValue)
        }

        // The icon's visibility follows the same -1 check. rotation is in degrees clockwise, so
        // 90f turns the arrow a quarter turn. The Lottie asset is set and looped with
        // LottieDrawable.INFINITE.
        binding.windDirectionIcon.run {
            visible(viewModel.windDirection != -1f)
            rotation = viewModel.windDirection
            setAnimation("wind-direction.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * Immutable data for one forecast row. windDirection is the only raw number and doubles as the
     * no-direction flag when it is -1f.
     */
    class ViewModel(
        val forecastIsForTomorrow: Boolean,
        val description: PreFormattedText,
        val weatherIcon: Image,
        val temperatureLabel: PreFormattedText,
        val currentTemperature: PreFormattedText,
        val currentTemperatureUnit: PreFormattedText,
        val maxTemperature: PreFormattedText,
        val minTemperature: PreFormattedText,
        val extremeLabel: PreFormattedText,
        val rainfallLabel: PreFormattedText,
        val rainfall: PreFormattedText,
        val pressureLabel: PreFormattedText,
        val pressure: PreFormattedText,
        val windLabel: PreFormattedText,
        val windDirection: Float,
        val wind: PreFormattedText,
        val humidityLabel: PreFormattedText,
        val humidity: PreFormattedText
    ) : LayoutMoleculeViewModel() {

        /**
         * Must match the view's viewId, since both identify this row's layout.
         */
        override val itemType
            get() = R.layout.card_row_weather_forecast_details

        /**
         * createView's return type is the generic Molecule<MoleculeViewModel>, so the view typed
         * for this ViewModel is cast to it. Erasure leaves the cast unchecked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createView(
            context: Context,
            onMoleculeInteraction: ((MoleculeInteraction) -> Unit)?
        ): Molecule<MoleculeViewModel> =
            WeatherForecastDetails(context, onMoleculeInteraction) as Molecule<MoleculeViewModel>
    }
}
