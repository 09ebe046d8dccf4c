/*
 * Wraps one city record for a selectable list, copying its name and id once at construction, so
 * later changes to the record are not reflected; the selection flag starts false and is the only
 * mutable part.
 */
package app.address.viewmodel2;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.CityBean;

import org.jetbrains.annotations.NotNull;

public final class CityItem {

	public final CityBean cityBean;

	@NotNull
	public final String cityName;

	public final String cityId;

	@NotNull
	public final ObservableBoolean selected;

	public final String getCityId() {
		return this.cityId;
	}

	@NotNull
	public final String getCityName() {
		return this.cityName;
	}

	@NotNull
	public final ObservableBoolean getSelected() {
		return this.selected;
	}

	public CityItem(@NotNull CityBean cityBean) {
		super();
		this.cityBean = cityBean;
		this.cityName = this.cityBean.getCity();
		this.cityId = this.cityBean.id;
		this.selected = new ObservableBoolean(false);
	}
}
