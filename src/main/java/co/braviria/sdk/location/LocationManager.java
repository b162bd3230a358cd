/*
 * Maps each location lookup to its own request object and passes it, with the caller's callback,
 * to Network.send. Nothing is cached or checked here.
 */
package co.braviria.sdk.location;

import co.braviria.sdk.VMob;
import co.braviria.sdk.location.model.City;
import co.braviria.sdk.location.model.State;
import co.braviria.sdk.location.network.CitiesGetRequest;
import co.braviria.sdk.location.network.CityGetRequest;
import co.braviria.sdk.location.network.StateCitiesGetRequest;
import co.braviria.sdk.location.network.StateGetRequest;
import co.braviria.sdk.location.network.StatesGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

public class LocationManager implements ILocationManager {

    @Override
    public void getState(int id, VMob.ResultCallback<State> callback) {
        Network.send(new StateGetRequest(id), callback);
    }

    @Override
    public void getStates(VMob.ResultCallback<List<State>> callback) {
        Network.send(new StatesGetRequest(), callback);
    }

    @Override
    public void getCity(int id, VMob.ResultCallback<City> callback) {
        Network.send(new CityGetRequest(id), callback);
    }

    @Override
    public void getCities(VMob.ResultCallback<List<City>> callback) {
        Network.send(new CitiesGetRequest(), callback);
    }

    /**
     * The id here is a state id, and the request returns that state's cities.
     */
    @Override
    public void getCitiesForState(int id, VMob.ResultCallback<List<City>> callback) {
        Network.send(new StateCitiesGetRequest(id), callback);
    }
}
