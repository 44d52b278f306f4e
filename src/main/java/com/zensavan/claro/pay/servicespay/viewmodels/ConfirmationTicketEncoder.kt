package com.renmevel.placeholder
