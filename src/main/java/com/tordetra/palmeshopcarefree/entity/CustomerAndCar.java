/*
 * Pairs one Customer with a list of Car entries under a single object; both are plain references
 * set and returned as given.
 */
package com.tordetra.palmeshopcarefree.entity;

import java.util.List;

public class CustomerAndCar {

    private Customer Consumer;
    private List<Car> Car;

    public List<Car> getCar() {
        return Car;
    }

    public void setCar(List<Car> car) {
        Car = car;
    }

    public Customer getConsumer() {
        return Consumer;
    }

    public void setConsumer(Customer consumer) {
        Consumer = consumer;
    }
}
