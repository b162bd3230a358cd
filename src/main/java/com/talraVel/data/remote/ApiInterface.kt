/*
 * Declares an empty remote API interface with no members.
 */
package com.talraVel.data.remote

interface ApiInterface
