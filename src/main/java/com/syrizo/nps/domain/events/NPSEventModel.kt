/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.syrizo.nps.domain.events

class NPSEventModel
