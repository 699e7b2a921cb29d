[
  "https://i.pinimg.com/736x/95/1e/0b/951e0bc8166d23182a9002d6aa5c3067.jpg"
]
