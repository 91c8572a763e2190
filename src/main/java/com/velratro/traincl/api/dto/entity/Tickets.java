/*
 * Holds the seat availability of a single train as one nullable field per seat category, each
 * typed by its own seat class. CLResult.getCanBuySeat reads these fields to build its map of
 * bookable seats, and trainsDTO.getSeatClass turns any one of these objects into a category name.
 * The fields are public and also reachable through plain accessors, and the class assigns none of
 * them itself, so every category stays null until it is set.
 */
package com.velratro.traincl.api.dto.entity;

import com.velratro.traincl.api.dto.entity.seat.Advancedsoftsleeper;
import com.velratro.traincl.api.dto.entity.seat.Businessseat;
import com.velratro.traincl.api.dto.entity.seat.Dsleeperdown;
import com.velratro.traincl.api.dto.entity.seat.Firstseat;
import com.velratro.traincl.api.dto.entity.seat.Hardseat;
import com.velratro.traincl.api.dto.entity.seat.Hardsleepermid;
import com.velratro.traincl.api.dto.entity.seat.Noseat;
import com.velratro.traincl.api.dto.entity.seat.Otherseat;
import com.velratro.traincl.api.dto.entity.seat.Secondseat;
import com.velratro.traincl.api.dto.entity.seat.Softseat;
import com.velratro.traincl.api.dto.entity.seat.Softsleeperdown;
import com.velratro.traincl.api.dto.entity.seat.Specialseat;

import java.io.Serializable;

public class Tickets implements Serializable{
	
	/**
	 * Fixed serialization id; a trainsDTO that is serialized writes its Tickets too, so changing
	 * this value stops earlier serialized forms from being read back.
	 */
	private static final long serialVersionUID = 967271453665562510L;
	public Hardseat hardseat;  
    public Hardsleepermid hardsleepermid;  
    /**
     * getCanBuySeat stores this category under "12" or "10", chosen from its seatType, while every
     * other category it reads goes under its own seatType.
     */
    public Noseat noseat;  
    public Softsleeperdown softsleeperdown;  
    public Advancedsoftsleeper advancedsoftsleeper;  
    public Businessseat businessseat;  
    public Dsleeperdown dsleeperdown;  
    public Firstseat firstseat;  
    /**
     * getCanBuySeat does not consult this category, so it never enters that map; within these
     * files it is read only by its getter, toString and getSeatClass.
     */
    public Otherseat otherseat;  
    public Secondseat secondseat; 
    public Softseat softseat;  
    public Specialseat specialseat;
    
    
	public Advancedsoftsleeper getAdvancedsoftsleeper() {
		return advancedsoftsleeper;
	}
	public void setAdvancedsoftsleeper(Advancedsoftsleeper advancedsoftsleeper) {
		this.advancedsoftsleeper = advancedsoftsleeper;
	}
	public Businessseat getBusinessseat() {
		return businessseat;
	}
	public void setBusinessseat(Businessseat businessseat) {
		this.businessseat = businessseat;
	}
	public Dsleeperdown getDsleeperdown() {
		return dsleeperdown;
	}
	public void setDsleeperdown(Dsleeperdown dsleeperdown) {
		this.dsleeperdown = dsleeperdown;
	}
	public Firstseat getFirstseat() {
		return firstseat;
	}
	public void setFirstseat(Firstseat firstseat) {
		this.firstseat = firstseat;
	}
	public Otherseat getOtherseat() {
		return otherseat;
	}
	public void setOtherseat(Otherseat otherseat) {
		this.otherseat = otherseat;
	}
	public Secondseat getSecondseat() {
		return secondseat;
	}
	public void setSecondseat(Secondseat secondseat) {
		this.secondseat = secondseat;
	}
	public Softseat getSoftseat() {
		return softseat;
	}
	public void setSoftseat(Softseat softseat) {
		this.softseat = softseat;
	}
	public Specialseat getSpecialseat() {
		return specialseat;
	}
	public void setSpecialseat(Specialseat specialseat) {
		this.specialseat = specialseat;
	}
	public Hardseat getHardseat() {
		return hardseat;
	}
	public void setHardseat(Hardseat hardseat) {
		this.hardseat = hardseat;
	}
	public Hardsleepermid getHardsleepermid() {
		return hardsleepermid;
	}
	public void setHardsleepermid(Hardsleepermid hardsleepermid) {
		this.hardsleepermid = hardsleepermid;
	}
	public Noseat getNoseat() {
		return noseat;
	}
	public void setNoseat(Noseat noseat) {
		this.noseat = noseat;
	}
	public Softsleeperdown getSoftsleeperdown() {
		return softsleeperdown;
	}
	public void setSoftsleeperdown(Softsleeperdown softsleeperdown) {
		this.softsleeperdown = softsleeperdown;
	}

	@Override
	public String toString() {
		// Prints all twelve fields, each through its own toString, or as "null" when unset.
		return "Tickets [hardseat=" + hardseat + ", hardsleepermid="
				+ hardsleepermid + ", noseat=" + noseat + ", softsleeperdown="
				+ softsleeperdown + ", advancedsoftsleeper="
				+ advancedsoftsleeper + ", businessseat=" + businessseat
				+ ", dsleeperdown=" + dsleeperdown + ", firstseat=" + firstseat
				+ ", otherseat=" + otherseat + ", secondseat=" + secondseat
				+ ", softseat=" + softseat + ", specialseat=" + specialseat
				+ "]";
	}
    
    
}
