package co.braviria.sdk.location;

import co.braviria.sdk.VMob;
import co.braviria.sdk.location.model.City;
import co.braviria.sdk.location.model.State;

import java.util.List;

/**
 * Wraps the locations operations performed against the VMob API
 */
public interface ILocationManager {

    /**
     * Retrieves a state with the specified id. See {@link State}.
     *
     * @param id       The id of the state
     * @param callback Callback that will be executed when the request completes
     */
    void getState(int id, VMob.ResultCallback<State> callback);

    /**
     * Retrieves all the available states. See {@link State}.
     *
     * @param callback Callback that will be executed when the request completes
     */
    void getStates(VMob.ResultCallback<List<State>> callback);

    /**
     * Retrieves a city with the specified id. See {@link City}.
     *
     * @param id       The id of the city
     * @param callback Callback that will be executed when the request completes
     */
    void getCity(int id, VMob.ResultCallback<City> callback);

    /**
     * Retrieves all the available cities. See {@link City}.
     *
     * @param callback Callback that will be executed when the request completes
     */
    void getCities(VMob.ResultCallback<List<City>> callback);

    /**
     * Retrieves all the cities of the state with the specified id. See {@link City}.
     *
     * @param id       The id of the state to get the cities of
     * @param callback Callback that will be executed when the request completes
     */
    void getCitiesForState(int id, VMob.ResultCallback<List<City>> callback);
}
