/*
 * Carries one transaction's eight fields as plain strings, amount and type included, so any
 * parsing, arithmetic or formatting is left to the code that uses it. It has no constructor
 * arguments, no validation and no equality, so a half-filled instance is legal.
 */
package com.web.fwheel.model;

/**
 * Holds one transaction: id, image, title, date, time, type (credit or debit), amount and status.
 * Each value stays null until its setter is called.
 */
public class TransactionModel {
    /**
     * All eight fields are package-private, so any class in this package can read or write them
     * directly without going through the setters.
     */
    String id, img, title, date, time, type, amount, status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
